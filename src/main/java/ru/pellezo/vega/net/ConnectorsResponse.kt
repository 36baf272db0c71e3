/*
 * Wraps a decoded list of connectors; a missing connectors key decodes as an empty list.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class ConnectorsResponse(
    val connectors: List<ConnectorDto> = emptyList(),
)
