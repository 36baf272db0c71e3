// Стенд сервера Веги (см. VegaStubServer.kt): агенты Claude и их прогоны, сторож, наблюдатели,
// переключатель устройства, удаление аккаунта, манифест обновления и сам APK.
package ru.pellezo.vega.stub

import ru.pellezo.vega.update.Updater.Companion.MANIFEST_PATH
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Байты «APK» версии [code]: zip-архив (64 КБ псевдослучайных байт), одинаковый при каждом запросе. */
internal fun apkBytes(code: Int): ByteArray = ByteArrayOutputStream().also { out ->
    ZipOutputStream(out).use { z ->
        z.putNextEntry(ZipEntry("stub-$code.bin").apply { time = 0 })
        // This is not an installable package: it is one zip entry of 64 KiB from a Random seeded
        // with the version code, with the entry time fixed at 0, so every call gives the same
        // bytes and the sha256 the manifest computes matches the download.
        z.write(ByteArray(65536).also { java.util.Random(code.toLong()).nextBytes(it) })
    }
}.toByteArray()

/** Сводка сторожа строится из прогонов: идут, закончены, упали или отменены — ждут человека. */
private fun VegaStubServer.todo(r: Rec): Map<String, Any?> {
    val failed = r["done"] == true && r["exit_code"] != 0 && r["run_id"] !in dismissed
    return mapOf("id" to r["run_id"], "title" to (r["prompt"] as String).take(60), "details" to "${r["agent"]} / ${r["project"]}",
        "created_at" to r["started_at"], "done_at" to r["done_at"], "done" to r["done"], "needs_user" to failed,
        "last_output" to (r["output"] as String).takeLast(300), "last_run_id" to r["run_id"])
}

internal fun VegaStubServer.agentRoutes() {
    on("GET", "/memory/claude/agents") { json(mapOf("agents" to agents)) }
    on("GET", "/memory/claude/sessions") { c -> json(mapOf("sessions" to claudeSessions.takeLast(c.int("limit", 30)).reversed())) }
    on("POST", "/memory/claude/run") { c ->
        val agent = c.s("agent").orEmpty()
        if (agents.none { it["agent_id"] == agent }) return@on fail(404, "нет агента $agent")
        if (c.s("prompt").isNullOrBlank()) return@on fail(400, "нужен prompt")
        val id = nextId("r")
        runs += rec("run_id" to id, "agent" to agent, "project" to c.s("project").orEmpty(), "prompt" to c.s("prompt"),
            "output" to "", "done" to false, "exit_code" to null, "started_at" to now())
        json(mapOf("run_id" to id))
    }
    on("GET", "/memory/claude/runs") { c -> json(mapOf("runs" to runs.takeLast(c.int("limit", 50)).reversed())) }
    // Каждый опрос прогона добавляет строку вывода; на третьем он заканчивается.
    on("GET", "/memory/claude/runs/{}") { c ->
        val r = runs.find { it["run_id"] == c.args[0] } ?: return@on fail(404, "нет прогона ${c.args[0]}")
        // No agent process exists: a run advances only when this route is polled, so a run nobody
        // polls stays running until cancel, which ends it with exit code 130 and makes the summary
        // list it as needing the user.
        if (r["done"] == false) {
            val step = (runSteps[c.args[0]] ?: 0) + 1
            runSteps[c.args[0]] = step
            r["output"] = "${r["output"]}шаг $step: стенд, агент не запускался\n"
            if (step >= 3) r.putAll(mapOf("done" to true, "exit_code" to 0, "done_at" to now()))
        }
        json(r)
    }
    on("POST", "/memory/claude/runs/{}/cancel") { c ->
        val r = runs.find { it["run_id"] == c.args[0] } ?: return@on fail(404, "нет прогона ${c.args[0]}")
        if (r["done"] == true) return@on fail(409, "прогон уже закончен")
        r.putAll(mapOf("done" to true, "exit_code" to 130, "done_at" to now(), "output" to "${r["output"]}отменено\n"))
        ok()
    }
    on("GET", "/memory/agent/tasks/summary") {
        val all = runs.map { todo(it) }
        json(mapOf("running" to all.filter { it["done"] == false }, "needs_user" to all.filter { it["needs_user"] == true },
            "done" to all.filter { it["done"] == true && it["needs_user"] == false }))
    }
    on("POST", "/memory/agent/watchdog/dismiss_all_needs_user") {
        val ids = runs.map { todo(it) }.filter { it["needs_user"] == true }.map { it["id"] as String }
        dismissed += ids
        ok("dismissed" to ids.size)
    }

    on("GET", "/memory/services/watchers") { json(mapOf("watchers" to watchers)) }
    on("POST", "/memory/services/watchers") { c ->
        if (c.s("title").isNullOrBlank() || c.s("chat").isNullOrBlank()) return@on fail(400, "нужны title и chat")
        val every = c.s("every_min")?.toIntOrNull() ?: 5
        if (every < 1) return@on fail(400, "every_min от 1")
        val id = nextId("w")
        watchers += rec("id" to id, "title" to c.s("title"), "chat" to c.s("chat"), "prompt" to c.s("prompt").orEmpty(),
            "every_min" to every, "action" to (c.s("action") ?: "ответить"), "enabled" to true)
        json(mapOf("id" to id), 201)
    }
    on("POST", "/memory/services/watchers/{}") { c ->
        val w = watchers.find { it["id"] == c.args[0] } ?: return@on fail(404, "нет наблюдателя ${c.args[0]}")
        c.s("every_min")?.let { w["every_min"] = it.toIntOrNull()?.takeIf { n -> n >= 1 } ?: return@on fail(400, "every_min от 1") }
        c.s("enabled")?.let { w["enabled"] = it == "true" }
        listOf("title", "chat", "prompt", "action").forEach { k -> c.s(k)?.let { w[k] = it } }
        ok()
    }
    on("DELETE", "/memory/services/watchers/{}") { c ->
        if (watchers.removeIf { it["id"] == c.args[0] }) ok() else fail(404, "нет наблюдателя ${c.args[0]}")
    }

    on("GET", "/memory/device/ps4") { json(device) }
    on("POST", "/memory/device/ps4") { c ->
        val st = c.s("state")
        if (st !in setOf("on", "off")) return@on fail(400, "state: on или off")
        device["state"] = st
        ok("state" to st)
    }

    on("GET", MANIFEST_PATH, open = true) {
        val apk = apkBytes(versionCode)
        json(mapOf("versionCode" to versionCode, "versionName" to "0.1.$versionCode", "url" to "$url/app/vega-$versionCode.apk",
            "sha256" to (sha256 ?: MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }),
            "size" to apk.size, "released_at" to java.time.LocalDate.now().toString(), "changelog" to "стенд: сборка $versionCode"))
    }
    on("GET", "/app/vega-{}.apk", open = true) { c ->
        val code = c.args[0].toIntOrNull()?.takeIf { it == versionCode } ?: return@on fail(404, "нет сборки ${c.args[0]}")
        Reply(200, "application/vnd.android.package-archive", apkBytes(code))
    }
}

private val DELETE_STEPS = listOf("facts", "calendar", "episodes", "messages", "connectors")

internal fun VegaStubServer.accountRoutes() {
    val tables = { mapOf("facts" to facts, "calendar" to calendar, "episodes" to episodes, "messages" to messages,
        "connectors" to connectors, "watchers" to watchers, "improvements" to improvements) }
    on("GET", "/account/delete/preview") {
        val items = tables().map { (t, l) -> mapOf("table" to t, "title" to t, "rows" to l.size) }
        json(mapOf("items" to items, "rows_total" to items.sumOf { it["rows"] as Int }, "confirm_word" to "УДАЛИТЬ",
            "note" to "стенд: удаляются данные в памяти стенда"))
    }
    on("POST", "/account/delete") { c ->
        if (deletion["state"] == "queued" || deletion["state"] == "running") return@on fail(409, "удаление уже идёт")
        if (c.s("confirm")?.trim()?.lowercase() != "удалить") return@on fail(400, "нужно слово УДАЛИТЬ")
        deletion.putAll(mapOf("state" to "queued", "step" to null, "percent" to 0, "error" to null))
        ok()
    }
    // Каждый опрос продвигает удаление на шаг: queued → running (по таблицам) → done.
    on("GET", "/account/delete/status") {
        when (deletion["state"]) {
            "queued" -> deletion.putAll(mapOf("state" to "running", "step" to DELETE_STEPS[0]))
            "running" -> {
                // Only in-memory lists are cleared, one per poll: the first poll turns queued into
                // running at 0%, the next four clear facts, calendar, episodes and messages at 20,
                // 40, 60 and 80%, and the one after clears connectors and then every list,
                // watchers and improvements included, and reports done at 100%.
                val i = DELETE_STEPS.indexOf(deletion["step"])
                tables()[DELETE_STEPS[i]]!!.clear()
                if (i + 1 < DELETE_STEPS.size) deletion.putAll(mapOf("step" to DELETE_STEPS[i + 1], "percent" to 100 * (i + 1) / DELETE_STEPS.size))
                else { tables().values.forEach { it.clear() }; deletion.putAll(mapOf("state" to "done", "step" to null, "percent" to 100)) }
            }
        }
        json(deletion)
    }
}
