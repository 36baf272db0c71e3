package ru.pellezo.vega.ui

import ru.pellezo.vega.net.ConnectorDto
import ru.pellezo.vega.net.FactDto

/**
 * In-memory кэш данных экранов: список коннекторов (с отметкой времени
 * последнего обновления) и список фактов. Живёт только в памяти процесса.
 */
object ScreenCache {

    /**
     * Volatile so a write from a background thread is seen by the UI thread.
     */
    @Volatile
    var connectors: List<ConnectorDto>? = null

    @Volatile
    var facts: List<FactDto>? = null

    /**
     * Stays 0 if connectors is assigned directly, so such a list always reads as stale.
     */
    @Volatile
    private var connectorsAt: Long = 0L

    /**
     * Возвращает кэшированные коннекторы, если они не старше [maxAgeMs],
     * иначе null.
     */
    fun connectorsIfFresh(maxAgeMs: Long = 60_000L): List<ConnectorDto>? {
        val list = connectors ?: return null
        // A list exactly maxAgeMs old still counts as fresh.
        return if (System.currentTimeMillis() - connectorsAt > maxAgeMs) null else list
    }

    fun putConnectors(list: List<ConnectorDto>) {
        connectors = list
        connectorsAt = System.currentTimeMillis()
    }
}
