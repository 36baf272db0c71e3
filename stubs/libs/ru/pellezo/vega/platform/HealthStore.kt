// Стенд вместо хранилища здоровья телефона (Health Connect): настоящего сервиса устройства здесь
// нет. Это простой список замеров в памяти; тесты и запуск кладут в него замеры сами. Разрешение
// на чтение — флаг, который ставит кнопка «Разрешить» экрана здоровья.
package ru.pellezo.vega.platform

import java.util.Collections

object HealthStore {
    /** Разрешил ли пользователь читать замеры. */
    @Volatile var allowed = false

    /** Замеры телефона в том виде, в каком их шлёт importHealth: kind, value, unit, date. */
    val measurements: MutableList<Map<String, Any?>> = Collections.synchronizedList(mutableListOf())

    /** Замеры, если чтение разрешено, иначе ничего. */
    fun read(): List<Map<String, Any?>> = if (allowed) measurements.toList() else emptyList()
}
