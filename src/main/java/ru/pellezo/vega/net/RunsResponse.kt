package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

/**
 * A response without a "runs" key decodes to an empty list.
 */
@Serializable
data class RunsResponse(val runs: List<RunDto> = emptyList())
