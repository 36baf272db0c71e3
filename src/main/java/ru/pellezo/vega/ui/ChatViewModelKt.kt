package ru.pellezo.vega.ui

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import ru.pellezo.vega.net.CardDto

/**
 * Lazy match: only the first block is extracted.
 */
private val CARDS_RE = Regex("\\[\\[VEGA_CARDS\\]\\](.*?)\\[\\[/VEGA_CARDS\\]\\]", RegexOption.DOT_MATCHES_ALL)

// Парсер cards-blob из ответов бэкенда.
// ignoreUnknownKeys=true — новое поле CardDto от бэкенда не сломает десериализацию.
private val cardsJson = Json { ignoreUnknownKeys = true; explicitNulls = false }

// Схлопывает ассистентские алерты с одним заголовком (первая строка до 80 символов).
// Если заголовок встречается 3+ раз, остаётся только последний такой алерт
// с пометкой "(повторялось N раз)".
internal fun collapseAlerts(list: List<Message>): List<Message> {
    fun head(m: Message): String? {
        if (m.role != Role.ASSISTANT) return null
        val nl = m.text.indexOf('\n')
        // Text with no newline, a leading newline, or a first line over 80 characters has no
        // header and is never collapsed.
        return if (nl in 1..80) m.text.substring(0, nl) else null
    }
    val counts = list.mapNotNull { head(it) }.groupingBy { it }.eachCount()
    val repeated = counts.filterValues { it >= 3 }.keys
    if (repeated.isEmpty()) return list

    // associate overwrites earlier entries, so each repeated header maps to the index of its last
    // occurrence.
    val lastIdxOf = list.withIndex()
        .filter { head(it.value) != null && head(it.value) in repeated }
        .associate { head(it.value)!! to it.index }

    return list
        .filterIndexed { i, m -> head(m) !in repeated || lastIdxOf[head(m)!!] == i }
        .map { m ->
            val key = head(m)
            if (key != null && key in repeated) {
                // Counts all occurrences, including the kept one. Three alerts become one ending
                // "(повторялось 3 раз)".
                val n = counts[key]
                m.copy(text = "${m.text}\n\n(повторялось $n раз)")
            } else m
        }
}

// Достаёт карточки из блока [[VEGA_CARDS]]...[[/VEGA_CARDS]] и возвращает текст без этого блока.
fun extractCards(raw: String): Pair<String, List<CardDto>> {
    val m = CARDS_RE.find(raw) ?: return raw to emptyList()
    val jsonStr = m.groupValues[1].trim()
    // Malformed JSON yields no cards, but the block is still stripped from the text.
    val cards = runCatching {
        cardsJson.decodeFromString(ListSerializer(CardDto.serializer()), jsonStr)
    }.getOrDefault(emptyList())
    // Удаляем cards-blob из текста
    val cleaned = (raw.substring(0, m.range.first) + raw.substring(m.range.last + 1)).trim()
    return cleaned to cards
}
