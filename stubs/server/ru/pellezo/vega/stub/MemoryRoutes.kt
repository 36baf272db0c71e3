// Стенд сервера Веги (см. VegaStubServer.kt): вход, память, чат, календарь, сессии, квоты.
package ru.pellezo.vega.stub

import java.time.LocalDate

internal fun now() = System.currentTimeMillis() / 1000.0
internal fun stamp() = java.time.Instant.now().toString()

internal fun VegaStubServer.authRoutes() {
    on("POST", "/auth/request_code", open = true) { c ->
        val email = c.s("email").orEmpty().trim()
        if ("@" !in email) return@on json(mapOf("sent" to false, "error" to "нужен адрес почты"))
        // Вместо письма код уходит в лог стенда.
        say("код входа для $email: ${newCode(email)}")
        json(mapOf("sent" to true))
    }
    on("POST", "/auth/verify", open = true) { c ->
        val email = c.s("email").orEmpty().trim()
        if (codes[email] == null || codes[email] != c.s("code")?.trim()) return@on fail(403, "код не подошёл")
        codes.remove(email)
        json(mapOf("ok" to true, "token" to issue(email)))
    }
    on("POST", "/auth/logout_all") { c ->
        val gone = tokens.filterValues { it == c.user }.keys.toList()
        gone.forEach { tokens.remove(it) }
        ok("revoked" to gone.size)
    }
    on("GET", "/readyz", open = true) {
        val t0 = System.nanoTime()
        val n = facts.size + episodes.size
        val ms = (System.nanoTime() - t0) / 1e6
        // Языковой модели у стенда нет — так и сказано в проверках.
        json(mapOf("status" to "degraded", "checks" to mapOf(
            "memory" to mapOf("ok" to true, "latency_ms" to ms, "rows" to n), "llm" to mapOf("ok" to false))))
    }
}

/** Статус записи по id: общий для улучшений и предложений. */
private fun VegaStubServer.statusRoute(path: String, list: MutableList<Rec>) = on("POST", "$path/{}/status") { c ->
    val r = list.find { it["id"] == c.args[0] } ?: return@on fail(404, "нет записи ${c.args[0]}")
    val st = c.s("status")?.trim().orEmpty()
    if (st.isEmpty()) return@on fail(400, "нужен status")
    r["status"] = st
    ok()
}

internal fun VegaStubServer.memoryRoutes() {
    on("GET", "/memory/facts") { c ->
        val subj = c.q("subject")
        json(facts.filter { subj == null || (it["subject"] as? String).equals(subj, true) }.reversed().take(c.int("limit", 50)))
    }
    on("GET", "/memory/facts/count") { json(mapOf("count" to facts.size)) }
    on("GET", "/memory/facts/subjects") {
        json(facts.mapNotNull { it["subject"] as? String }.groupingBy { it }.eachCount().entries
            .sortedByDescending { it.value }.map { mapOf("subject" to it.key, "count" to it.value) })
    }
    on("PATCH", "/memory/facts/{}") { c ->
        val f = facts.find { it["id"] == c.args[0] } ?: return@on fail(404, "нет факта ${c.args[0]}")
        if (c.s("delete") == "true") facts.remove(f)
        else listOf("content", "subject", "category").forEach { k -> c.s(k)?.let { f[k] = it } }
        ok()
    }

    on("POST", "/memory/calendar") { c ->
        val what = c.s("what")?.trim().orEmpty()
        if (what.isEmpty()) return@on fail(400, "нужно what")
        val text = c.s("when").orEmpty().lowercase()
        val today = LocalDate.now()
        val date = Regex("\\d{4}-\\d{2}-\\d{2}").find(text)?.value ?: when {
            "послезавтра" in text -> today.plusDays(2); "завтра" in text -> today.plusDays(1); else -> today
        }.toString()
        val id = nextId("c")
        calendar += rec("id" to id, "date" to date, "time" to Regex("\\d{1,2}:\\d{2}").find(text)?.value,
            "kind" to "plan", "title" to what, "who" to c.s("who"), "source" to "app", "postponed" to false)
        ok("id" to id)
    }
    on("GET", "/memory/calendar") { c ->
        val from = LocalDate.now().toString()
        val to = LocalDate.now().plusDays(c.int("days", 7).toLong()).toString()
        json(calendar.filter { it["date"] as String in from..to }.sortedBy { "${it["date"]} ${it["time"] ?: ""}" })
    }
    on("DELETE", "/memory/calendar/{}") { c ->
        if (calendar.removeIf { it["id"] == c.args[0] }) ok() else fail(404, "нет плана ${c.args[0]}")
    }

    on("GET", "/memory/improvements") {
        json(mapOf("items" to improvements, "pending" to improvements.count { it["status"] == "new" }))
    }
    on("POST", "/memory/improvements") { c ->
        val text = c.s("text")?.trim().orEmpty()
        if (text.isEmpty()) return@on fail(400, "пустой текст")
        val id = nextId("i")
        improvements += rec("id" to id, "text" to text, "author" to c.user, "source" to (c.s("source") ?: ""), "status" to "new")
        ok("id" to id)
    }
    statusRoute("/memory/improvements", improvements)
    on("GET", "/memory/proposals") { json(mapOf("items" to proposals)) }
    statusRoute("/memory/proposals", proposals)
    on("GET", "/memory/playbooks") { json(mapOf("items" to playbooks)) }

    on("GET", "/memory/episodes") { c -> json(episodes.reversed().take(c.int("limit", 50))) }
    on("GET", "/memory/episodes/{}") { c ->
        json(episodes.filter { it["session_id"] == c.args[0] }.reversed().take(c.int("limit", 50)))
    }
    on("GET", "/memory/sessions") { c ->
        json(episodes.groupBy { it["session_id"] as String }.map { (sid, eps) ->
            mapOf("session_id" to sid, "episode_count" to eps.size, "title" to eps.first()["content"],
                "last_at" to eps.last()["created_at"])
        }.reversed().take(c.int("limit", 30)))
    }
    on("DELETE", "/memory/sessions/{}") { c ->
        val n = episodes.count { it["session_id"] == c.args[0] }
        if (n == 0) return@on fail(404, "нет сессии ${c.args[0]}")
        episodes.removeIf { it["session_id"] == c.args[0] }
        json(mapOf("episodes" to n))
    }

    on("GET", "/memory/quotas") {
        // The tariff is a fixed 1,000,000, split evenly among the users in usage, which answer
        // fills with the characters of message plus reply; with two users each limit is 500,000,
        // and a user with 600,000 used shows left as -100,000.
        val tariff = 1_000_000L
        val spent = usage.values.sum()
        val users = usage.map { (u, used) ->
            val limit = tariff / usage.size
            mapOf("user" to u, "share_pct" to 100.0 * used / maxOf(spent, 1), "limit" to limit, "used" to used,
                "left" to limit - used, "used_pct" to 100.0 * used / limit, "usd_limit" to 20.0 / usage.size)
        }
        json(mapOf("tariff" to tariff, "tariff_usd" to 20.0, "spent_pct" to 100.0 * spent / tariff, "users" to users))
    }

    on("POST", "/memory/chat") { c -> answer(c)?.let { json(it) } ?: fail(400, "пустое сообщение") }
    on("POST", "/memory/chat/stream") { c ->
        val a = answer(c) ?: return@on fail(400, "пустое сообщение")
        // The reply is complete before anything is sent; it is only cut into
        // word-plus-trailing-space delta events, and then done repeats the whole answer map.
        Reply(200, "text/event-stream; charset=utf-8", ByteArray(0)) { out ->
            fun event(name: String, data: Any?) {
                out.write("event: $name\ndata: ${el(data)}\n\n".encodeToByteArray()); out.flush()
            }
            Regex("\\S+\\s*").findAll(a["reply"] as String).forEach { event("delta", mapOf("text" to it.value)) }
            event("done", a)
        }
    }

    on("POST", "/memory/transcribe") { c ->
        val b = c.bytes
        fun le(at: Int, n: Int) = (0 until n).fold(0L) { acc, i -> acc or ((b[at + i].toLong() and 0xff) shl (8 * i)) }
        if (b.size < 12 || String(b, 0, 4) != "RIFF" || String(b, 8, 4) != "WAVE") return@on fail(400, "нужен WAV")
        var at = 12; var byteRate = 0L; var data = -1L
        // No speech is recognised: the loop only walks RIFF chunks (a 4-byte id and a
        // little-endian 4-byte length, with odd lengths padded by one) to take the fmt byte rate
        // and the data length, capped at the bytes present; 32000 data bytes at 16000 bytes per
        // second give 2.00 s.
        while (at + 8 <= b.size) {
            val len = le(at + 4, 4)
            when (String(b, at, 4)) { "fmt " -> byteRate = le(at + 16, 4); "data" -> data = minOf(len, b.size - at - 8L) }
            at += 8 + len.toInt() + (len % 2).toInt()
        }
        if (byteRate <= 0 || data < 0) return@on fail(400, "в WAV нет fmt или data")
        val sec = data.toDouble() / byteRate
        json(mapOf("text" to "стенд: распознавания нет, запись %.2f с".format(sec), "language" to (c.q("language") ?: "ru"),
            "language_probability" to 1.0, "duration_s" to sec))
    }
}

/**
 * Ответ на сообщение. Стенд — не языковая модель: «запомни: …» кладёт факт, иначе ответ
 * говорит, что это стенд, и приводит сохранённые факты, в которых есть слова сообщения.
 */
private fun VegaStubServer.answer(c: Call): Rec? {
    val t0 = System.nanoTime()
    val text = c.s("content")?.trim().orEmpty()
    if (text.isEmpty()) return null
    val sid = c.s("session_id")?.takeIf { it.isNotBlank() } ?: nextId("s")
    val remember = Regex("^(запомни|remember)\\b[:,]?\\s*", RegexOption.IGNORE_CASE)
    val words = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.length >= 4 }
    val used = if (remember.containsMatchIn(text)) emptyList()
    else facts.filter { f -> words.any { it in (f["content"] as String).lowercase() } }
    val images = (c.body["images"] as? List<*>)?.size ?: 0
    val reply = if (remember.containsMatchIn(text)) {
        val content = text.replace(remember, "")
        feed("facts", mapOf("content" to content, "subject" to content.substringBefore(' '), "category" to "note"))
        "Запомнил: $content"
    } else buildString {
        append("Я стенд вместо сервера Веги, не языковая модель. Вы написали: «$text».")
        if (images > 0) append(" Картинок: $images.")
        if (used.isNotEmpty()) append("\nИз памяти:\n" + used.joinToString("\n") { "— ${it["content"]}" })
    }
    val user = rec("id" to nextId("e"), "session_id" to sid, "role" to "user", "content" to text, "created_at" to stamp())
    val bot = rec("id" to nextId("e"), "session_id" to sid, "role" to "assistant", "content" to reply, "created_at" to stamp())
    episodes += user; episodes += bot
    usage[c.user] = (usage[c.user] ?: 0L) + text.length + reply.length
    return rec("session_id" to sid, "user_episode_id" to user["id"], "assistant_episode_id" to bot["id"], "reply" to reply,
        "used_facts" to used, "elapsed_ms" to (System.nanoTime() - t0) / 1e6)
}
