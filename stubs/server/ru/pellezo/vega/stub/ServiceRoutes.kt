// Стенд сервера Веги (см. VegaStubServer.kt): коннекторы и привязка аккаунтов, почта,
// сообщения, МояШкола, онбординг, компьютеры и их файлы, документы, медиа, здоровье, очистка.
package ru.pellezo.vega.stub

import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.util.Base64
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

private val TITLES = mapOf("max" to "Max", "whatsapp" to "WhatsApp", "telegram_mt" to "Telegram",
    "mail" to "Почта", "calendar" to "Календарь")

/** Завести или обновить коннектор канала. */
internal fun VegaStubServer.connector(channel: String, state: String, account: String? = null, hint: String? = null) {
    val c = connectors.find { it["channel"] == channel && it["account"] == account }
        ?: rec("channel" to channel, "account" to account, "title" to (TITLES[channel] ?: channel), "paused" to false)
            .also { connectors += it }
    c["state"] = state; c["hint"] = hint; c["checked_at"] = stamp()
}

/** Настоящий PNG (квадраты по хэшу текста) в base64 — вместо QR-кода. */
internal fun qrPng(text: String, n: Int = 21): String {
    fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val td = type.encodeToByteArray() + data
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.size).array()); out.write(td)
        out.write(java.nio.ByteBuffer.allocate(4).putInt(CRC32().apply { update(td) }.value.toInt()).array())
    }
    val raw = ByteArrayOutputStream()
    // The pixels come only from the text's hashCode and the x and y position. Two texts with the
    // same hash give the same picture, and no QR reader can read the text back from it, unlike a
    // real QR code, which stores the text itself.
    DeflaterOutputStream(raw).use { z ->
        repeat(n) { y -> z.write(0); repeat(n) { x -> z.write(if ((text.hashCode() * 31 + x * 7 + y * 13) % 3 == 0) 0 else 255) } }
    }
    val png = ByteArrayOutputStream()
    png.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
    chunk(png, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(n).putInt(n).put(8).put(0).put(0).put(0).put(0).array())
    chunk(png, "IDAT", raw.toByteArray())
    chunk(png, "IEND", ByteArray(0))
    return Base64.getEncoder().encodeToString(png.toByteArray())
}

/** Вход по телефону (max, telegram_mt): код «СМС» уходит в лог. */
private fun VegaStubServer.phoneLogin(channel: String, phone: String?): Reply {
    if (phone.isNullOrBlank()) return fail(400, "нужен телефон")
    codes["$channel:phone"] = phone
    say("код $channel для $phone: ${newCode(phone)}")
    connector(channel, "waiting_code")
    return ok("state" to "waiting_code")
}

private fun VegaStubServer.phoneCode(channel: String, code: String?): Reply {
    val phone = codes["$channel:phone"] ?: return fail(409, "сначала телефон")
    if (code.isNullOrBlank() || codes[phone] != code.trim()) return fail(400, "код не подошёл")
    codes.remove(phone)
    connector(channel, "linked", account = null)
    return ok("state" to "linked")
}

private fun VegaStubServer.own(name: String) = messages
    .filter { it["channel"] == "max" && it["chat_title"] == name && it["direction"] == "out" }
    .mapIndexed { i, m -> m to mapOf("номер" to i + 1, "время" to (m["ts"] ?: ""), "текст" to (m["text"] ?: "")) }

internal fun VegaStubServer.serviceRoutes() {
    // QR и код пары «сканируются» сразу: при следующем списке коннектор уже подключён.
    on("GET", "/connectors") {
        connectors.filter { it["state"] == "qr" || it["state"] == "pairing" }.forEach { it["state"] = "linked" }
        connectors.forEach { c ->
            val own = messages.filter { it["channel"] == c["channel"] }
            c["messages"] = own.size; c["last_message_at"] = own.lastOrNull()?.get("ts")
        }
        json(mapOf("connectors" to connectors))
    }
    for ((verb, paused) in listOf("pause" to true, "resume" to false)) on("POST", "/connectors/{}/$verb") { c ->
        val found = connectors.filter { it["channel"] == c.args[0] }
        found.forEach { it["paused"] = paused }
        if (found.isEmpty()) fail(404, "нет коннектора ${c.args[0]}") else ok()
    }
    for (ch in listOf("max", "whatsapp")) on("POST", "/memory/services/$ch/connect") {
        connector(ch, "qr")
        json(mapOf("qr_png_base64" to qrPng("$ch:${now()}")))
    }
    on("POST", "/memory/services/max/login_by_phone") { c -> phoneLogin("max", c.s("phone")) }
    on("POST", "/memory/services/max/submit_code") { c -> phoneCode("max", c.s("code")) }
    on("POST", "/memory/services/telegram_mt/login") { c -> phoneLogin("telegram_mt", c.q("phone")) }
    on("POST", "/memory/services/telegram_mt/verify") { c -> phoneCode("telegram_mt", c.q("code")) }
    on("POST", "/memory/services/whatsapp/pairing_code") { c ->
        val phone = c.q("phone").orEmpty().filter { it.isDigit() }
        if (phone.isEmpty()) return@on fail(400, "нужен телефон")
        // Nothing here ever checks this code. The connector is set to "pairing" and then turns
        // "linked" on the next GET /connectors whether or not the code is entered. A real WhatsApp
        // pairing code links the account only once it is typed on the phone.
        val code = newCode("whatsapp:$phone").let { (it.hashCode().toUInt().toString(36).uppercase() + it).take(8) }
            .chunked(4).joinToString("-")
        connector("whatsapp", "pairing", hint = "код пары $code")
        json(mapOf("code" to code))
    }
    on("POST", "/memory/services/mail/accounts") { c ->
        val login = c.s("login")?.trim().orEmpty()
        if (login.isEmpty() || c.s("password").isNullOrBlank() || c.s("provider").isNullOrBlank()) return@on fail(400, "нужны provider, login, password")
        connector("mail", "linked", account = login, hint = c.s("provider"))
        json(mapOf("ok" to true, "account" to login), 201)
    }
    on("POST", "/memory/services/calendar/connect") { c ->
        val url = c.s("url")?.trim().orEmpty()
        if (!Regex("^(https?|webcal)://\\S+").matches(url)) return@on fail(400, "нужна ссылка на календарь")
        connector("calendar", "linked", account = url)
        json(mapOf("ok" to true), 201)
    }
    on("GET", "/memory/services/max/accounts") {
        json(mapOf("selected" to maxAccounts.firstOrNull()?.get("account"), "accounts" to maxAccounts))
    }
    on("POST", "/memory/services/max/accounts") { c ->
        val acc = c.s("account")?.trim().orEmpty()
        if (acc.isEmpty()) return@on fail(400, "нужен account")
        maxAccounts.removeIf { it["account"] == acc }
        maxAccounts += rec("account" to acc, "title" to (c.s("title") ?: acc), "connected" to false)
        json(mapOf("ok" to true), 201)
    }
    on("POST", "/memory/services/mail/feedback") { c ->
        val verdict = c.s("verdict")?.trim().orEmpty()
        if (verdict.isEmpty()) return@on fail(400, "нужен verdict")
        mailFeedback += rec("from" to c.s("from"), "subject" to c.s("subject"), "verdict" to verdict)
        ok()
    }
    on("GET", "/memory/services/mail/feedback") { json(mapOf("items" to mailFeedback)) }
    on("GET", "/memory/services/messages") { c ->
        json(messages.filter { c.q("channel") == null || it["channel"] == c.q("channel") }.takeLast(c.int("limit", 50)))
    }

    on("POST", "/memory/services/myschool/login") { c ->
        val login = c.s("login")?.trim().orEmpty()
        if (login.isEmpty() || c.s("password").isNullOrBlank()) return@on fail(400, "нужны логин и пароль")
        say("код МоейШколы для $login: ${newCode(login)}")
        school.putAll(mapOf("login" to login, "stage" to "code", "detail" to "код отправлен"))
        json(school - "login")
    }
    on("POST", "/memory/services/myschool/code") { c ->
        val login = school["login"] as? String ?: return@on fail(409, "сначала логин")
        if (codes[login] != c.s("code")?.trim()) return@on fail(400, "код не подошёл")
        codes.remove(login)
        school.putAll(mapOf("stage" to "ready", "connected" to true, "detail" to "подключено", "personName" to login))
        json(school - "login")
    }
    on("POST", "/memory/services/myschool/connect") {
        school.putAll(mapOf("stage" to "qr", "detail" to "отсканируй QR"))
        json(mapOf("qr_png_base64" to qrPng("myschool:${now()}")))
    }
    on("GET", "/memory/services/myschool/status") {
        if (school["stage"] == "qr") school.putAll(mapOf("stage" to "ready", "connected" to true, "detail" to "подключено по QR"))
        json(school - "login")
    }
    // Каждый опрос индексирует ещё треть сообщений канала.
    on("GET", "/onboarding/progress") {
        val chans = connectors.distinctBy { it["channel"] }.map { con ->
            val ch = con["channel"] as String
            val own = messages.filter { it["channel"] == ch }
            val done = minOf(own.size, (indexed[ch] ?: 0) + maxOf(1, own.size / 3)).also { indexed[ch] = it }
            mapOf("channel" to ch, "title" to con["title"], "messages" to own.size, "indexed" to done,
                "pending" to own.size - done, "chats" to own.map { it["chat_title"] }.distinct().size,
                "percent" to if (own.isEmpty()) 0 else 100 * done / own.size,
                "state" to when { own.isEmpty() -> "idle"; done < own.size -> "indexing"; else -> "done" })
        }
        val total = chans.sumOf { it["messages"] as Int }
        val done = chans.sumOf { it["indexed"] as Int }
        json(mapOf("channels" to chans, "messages_total" to total, "messages_indexed" to done,
            "percent" to if (total == 0) 0 else 100 * done / total, "can_ask" to (done > 0 || facts.isNotEmpty())))
    }

    on("GET", "/memory/services/pc_files/hosts") {
        json(mapOf("computers" to (files.map { it["host"] } + folders.keys).distinct().map { h ->
            val own = files.filter { it["host"] == h }
            mapOf("host" to h, "файлов" to own.size, "гигабайт" to own.sumOf { (it["size"] as? Number)?.toDouble() ?: 0.0 } / 1e9,
                "последняя_опись" to own.mapNotNull { it["changed"] as? String }.maxOrNull())
        }))
    }
    on("GET", "/memory/services/pc_files/folders") { c ->
        val host = c.q("host") ?: return@on fail(400, "нужен host")
        json(mapOf("host" to host, "folders" to (folders[host] ?: emptyList())))
    }
    on("POST", "/memory/services/pc_files/folders") { c ->
        val host = c.s("host")?.takeIf { it.isNotBlank() } ?: return@on fail(400, "нужен host")
        val list = (plain(c.body["folders"]) as? List<*>)?.map { it.toString() } ?: return@on fail(400, "нужен список folders")
        folders[host] = list
        ok()
    }
    on("GET", "/memory/services/pc_files/search") { c ->
        val q = c.q("q")?.lowercase()?.takeIf { it.isNotBlank() } ?: return@on fail(400, "нужен q")
        json(mapOf("files" to files.filter { f ->
            (c.q("host") == null || f["host"] == c.q("host")) && listOf("name", "path", "text").any { q in "${f[it] ?: ""}".lowercase() }
        }.take(c.int("limit", 30))))
    }
    on("GET", "/memory/services/documents/search") { c ->
        val q = c.q("q")?.lowercase().orEmpty()
        json(mapOf("result" to mapOf("items" to documents.filter { d ->
            (c.q("chat") == null || d["chat"] == c.q("chat")) && listOf("filename", "caption").any { q in "${d[it] ?: ""}".lowercase() }
        }.take(c.int("limit", 20)))))
    }
    on("GET", "/memory/services/media/known") { c -> json(mapOf("items" to media.takeLast(c.int("limit", 50)).reversed())) }

    on("GET", "/memory/health/timeline") { c ->
        val from = LocalDate.now().minusDays(c.int("days", 30).toLong()).toString()
        val (events, measures) = health.filter { "${it["date"]}" >= from }.partition { it["value"] == null }
        json(mapOf("subject" to c.user, "events" to events, "measures" to measures))
    }
    on("POST", "/memory/services/health/import") { c ->
        val metrics = (plain(c.body["metrics"]) as? List<*>)?.filterIsInstance<Map<*, *>>() ?: return@on fail(400, "нужно metrics")
        if (metrics.any { it["kind"] == null }) return@on fail(400, "у каждой метрики нужен kind")
        metrics.forEach { m ->
            health += rec("date" to (m["date"] ?: LocalDate.now().toString()), "kind" to m["kind"], "value" to m["value"],
                "unit" to (m["unit"] ?: ""), "text" to (m["text"] ?: "${m["kind"]}"), "id" to nextId("h"))
        }
        ok("imported" to metrics.size)
    }

    on("GET", "/memory/services/max/cleanup_scan") { c ->
        val name = c.q("name")?.takeIf { it.isNotBlank() } ?: return@on fail(400, "нужен name")
        json(mapOf("ok" to true, "чат" to name, "всего" to messages.count { it["chat_title"] == name },
            "свои" to own(name).map { it.second }.take(c.int("limit", 50))))
    }
    on("POST", "/memory/services/max/cleanup") { c ->
        val name = c.q("name")?.takeIf { it.isNotBlank() } ?: return@on fail(400, "нужен name")
        val nums = c.q("numbers").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()
        val chosen = own(name).filter { it.second["номер"] in nums }
        val confirm = c.q("confirm") == "true"
        if (confirm) messages.removeAll(chosen.map { it.first }.toSet())
        val list = chosen.map { it.second }
        json(mapOf("ok" to true, "пробный_ход" to !confirm, "удалю" to if (confirm) emptyList() else list,
            "удалено" to if (confirm) list else emptyList(), "detail" to "${list.size} из чата $name"))
    }
}
