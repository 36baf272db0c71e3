// Стенд вместо сервера Веги. Настоящий сервер здесь не достать, поэтому тесты и запуск
// приложения ходят сюда. Это не сервер Веги и не языковая модель: он слушает 127.0.0.1,
// держит всё в памяти и отвечает на те пути, методы, параметры и ключи JSON, которые
// читает клиент (VegaClient, WatchdogScreen, проверка обновлений). Ничего не зашито:
// добавленное можно прочитать, изменить и удалить. Данные «снаружи» (агенты компьютеров,
// сообщения мессенджеров, файлы ПК, документы...) кладутся через feed(), а при запуске
// отдельно — через POST /stub/feed/{вид}. Коды входа печатаются в лог вместо письма/СМС.
package ru.pellezo.vega.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom

/** Запись хранилища: ключи — как в JSON ответа. */
typealias Rec = MutableMap<String, Any?>

/** Один запрос: путь разобран, [args] — части пути из `{}`. */
class Call(val ex: HttpExchange, val args: List<String>, val user: String) {
    val query: Map<String, String> by lazy {
        (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
    }
    val bytes: ByteArray by lazy { ex.requestBody.readBytes() }
    val body: JsonObject by lazy {
        runCatching { Json.parseToJsonElement(bytes.decodeToString()).jsonObject }.getOrDefault(JsonObject(emptyMap()))
    }
    fun q(name: String): String? = query[name]
    fun int(name: String, def: Int): Int = q(name)?.toIntOrNull() ?: def
    /** Строковое поле тела (числа и true/false — их текстом). */
    fun s(name: String): String? = (body[name] as? JsonPrimitive)?.contentOrNull
}

class Reply(val status: Int, val type: String, val bytes: ByteArray, val stream: ((OutputStream) -> Unit)? = null)

fun json(v: Any?, status: Int = 200) = Reply(status, "application/json; charset=utf-8", el(v).toString().encodeToByteArray())
fun fail(status: Int, msg: String) = Reply(status, "text/plain; charset=utf-8", msg.encodeToByteArray())
fun ok(vararg more: Pair<String, Any?>) = json(mapOf("ok" to true, *more))
fun rec(vararg pairs: Pair<String, Any?>): Rec = linkedMapOf(*pairs)

/** Kotlin-значение → JSON: строки, числа, логические, null, Map, списки. */
fun el(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to el(it.value) })
    is Iterable<*> -> JsonArray(v.map { el(it) })
    else -> JsonPrimitive(v.toString())
}

/** JSON → Kotlin-значение (для feed и тел запросов). */
fun plain(e: JsonElement?): Any? = when (e) {
    null, JsonNull -> null
    is JsonObject -> e.mapValuesTo(linkedMapOf()) { plain(it.value) }
    is JsonArray -> e.map { plain(it) }
    is JsonPrimitive -> if (e.isString) e.content else e.booleanOrNull ?: e.longOrNull ?: e.doubleOrNull
}

class VegaStubServer(port: Int = 0) {
    private class Route(val method: String, val re: Regex, val open: Boolean, val h: (Call) -> Reply)

    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val routes = mutableListOf<Route>()
    private val rnd = SecureRandom()
    private var seq = 0

    val url: String get() = "http://127.0.0.1:${http.address.port}"
    val log: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    // ── состояние ──
    internal val codes = mutableMapOf<String, String>()   // адрес/телефон/логин → одноразовый код
    internal val tokens = mutableMapOf<String, String>()  // токен → e-mail
    internal val facts = mutableListOf<Rec>()
    internal val calendar = mutableListOf<Rec>()
    internal val improvements = mutableListOf<Rec>()
    internal val proposals = mutableListOf<Rec>()
    internal val playbooks = mutableListOf<Rec>()
    internal val episodes = mutableListOf<Rec>()
    internal val connectors = mutableListOf<Rec>()
    internal val maxAccounts = mutableListOf<Rec>()
    internal val mailFeedback = mutableListOf<Rec>()
    internal val messages = mutableListOf<Rec>()
    internal val agents = mutableListOf<Rec>()
    internal val claudeSessions = mutableListOf<Rec>()
    internal val runs = mutableListOf<Rec>()
    internal val watchers = mutableListOf<Rec>()
    internal val files = mutableListOf<Rec>()
    internal val folders = mutableMapOf<String, List<String>>()
    internal val documents = mutableListOf<Rec>()
    internal val media = mutableListOf<Rec>()
    internal val health = mutableListOf<Rec>()
    internal val indexed = mutableMapOf<String, Int>()    // канал → проиндексировано (онбординг)
    internal val runSteps = mutableMapOf<String, Int>()   // прогон → сколько раз спрошен
    internal val dismissed = mutableSetOf<String>()       // прогоны, снятые со сторожа
    internal val school = rec("connected" to false, "stage" to "", "detail" to "")
    internal val device = rec("state" to "off")
    internal val deletion = rec("state" to "none", "step" to null, "percent" to 0, "error" to null)
    internal val usage = mutableMapOf<String, Long>()     // e-mail → потрачено (символов)
    /** Версия, которую отдаёт манифест обновления; можно менять на ходу. */
    @Volatile var versionCode: Int = 1
    /** Подменяет sha256 в манифесте (испорченная закачка); null — настоящий. */
    @Volatile var sha256: String? = null

    /** Что можно положить через [feed]: то, что настоящий сервер берёт с компьютеров и мессенджеров. */
    private val feeds = mapOf(
        "facts" to facts, "proposals" to proposals, "playbooks" to playbooks, "agents" to agents,
        "claude_sessions" to claudeSessions, "messages" to messages, "files" to files,
        "documents" to documents, "media" to media,
    )

    init {
        authRoutes(); memoryRoutes(); serviceRoutes(); agentRoutes(); accountRoutes()
        on("POST", "/stub/feed/{}", open = true) { c ->
            val list = c.body["items"] as? JsonArray ?: JsonArray(listOf(c.body))
            val added = list.map { feed(c.args[0], plain(it) as Map<*, *>) }
            json(mapOf("ids" to added))
        }
        http.createContext("/") { ex -> handle(ex) }
    }

    fun start() = apply { http.start(); say("стенд Веги слушает $url") }
    fun stop() = http.stop(0)

    fun say(line: String) { log += line; println("[vega-stub] $line") }

    /** Последний выданный код входа для адреса (телефона, логина). */
    fun lastCode(key: String): String? = synchronized(this) { codes[key] }

    /** Выдать токен без письма — то же, что request_code + verify. */
    fun login(email: String = "test@local"): String = synchronized(this) { issue(email) }

    /** Положить запись «снаружи»; возвращает её id. */
    fun feed(kind: String, data: Map<*, *>): String = synchronized(this) {
        val list = feeds[kind] ?: throw IllegalArgumentException("нет вида $kind: ${feeds.keys}")
        val r: Rec = data.entries.associateTo(linkedMapOf()) { it.key.toString() to it.value }
        val idKey = when (kind) { "agents" -> "agent_id"; "claude_sessions" -> "сессия"; else -> "id" }
        if (r[idKey] == null) r[idKey] = nextId(kind.take(1))
        if (kind == "facts") r.putIfAbsent("category", "note")
        if (kind == "messages") r.putIfAbsent("ts", stamp())
        list += r
        r[idKey].toString()
    }

    internal fun nextId(prefix: String) = "$prefix${++seq}"
    internal fun issue(email: String) = (1..16).joinToString("") { "%02x".format(rnd.nextInt(256)) }
        .also { tokens[it] = email }
    internal fun newCode(key: String) = (100000 + rnd.nextInt(900000)).toString().also { codes[key] = it }

    /** Путь с `{}` на месте части пути. */
    internal fun on(method: String, path: String, open: Boolean = false, h: (Call) -> Reply) {
        routes += Route(method, Regex(Regex.escape(path).replace("{}", "\\E([^/]+)\\Q")), open, h)
    }

    private fun userOf(ex: HttpExchange): String? {
        val auth = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        return tokens[auth ?: ex.requestHeaders.getFirst("Device-Token") ?: return null]
    }

    private fun handle(ex: HttpExchange) = ex.use {
        val path = ex.requestURI.path
        val reply = synchronized(this) {
            val found = routes.firstNotNullOfOrNull { r ->
                r.re.matchEntire(path)?.takeIf { r.method == ex.requestMethod }?.let { r to it }
            }
            val user = userOf(ex)
            when {
                found == null && routes.any { it.re.matches(path) } -> fail(405, "метод ${ex.requestMethod} не принимается")
                found == null -> fail(404, "нет пути $path")
                !found.first.open && user == null -> fail(401, "нужен вход: нет или отозван токен")
                else -> runCatching {
                    found.first.h(Call(ex, found.second.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }, user ?: ""))
                }.getOrElse { fail(500, "стенд: ${it.message}") }
            }
        }
        say("${ex.requestMethod} ${ex.requestURI} -> ${reply.status}")
        ex.responseHeaders.add("Content-Type", reply.type)
        val stream = reply.stream
        if (stream != null) {
            ex.sendResponseHeaders(reply.status, 0)
            stream(ex.responseBody)
        } else {
            ex.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
            ex.responseBody.write(reply.bytes)
        }
    }

    companion object {
        /** Запуск отдельно: `VegaStubServer [порт] [--demo]`; печатает адрес и токен для входа. */
        @JvmStatic
        fun main(args: Array<String>) {
            val s = VegaStubServer(args.firstOrNull()?.toIntOrNull() ?: 8765).start()
            if ("--demo" in args) s.demo()
            s.say("токен для настроек приложения: ${s.login("demo@local")}")
        }
    }
}

/** Немного данных «снаружи», чтобы приложению было что показать при ручном запуске. */
fun VegaStubServer.demo() {
    feed("agents", mapOf("label" to "Домашний ПК", "hostname" to "home-pc", "projects" to listOf("vega")))
    feed("facts", mapOf("content" to "Стенд запущен с демо-данными", "subject" to "стенд"))
    feed("messages", mapOf("channel" to "mail", "chat_title" to "Почта", "direction" to "in", "sender" to "demo@local", "text" to "Письмо со стенда"))
    feed("files", mapOf("host" to "home-pc", "path" to "/home/demo/notes.txt", "name" to "notes.txt", "ext" to "txt", "size" to 1200))
}
