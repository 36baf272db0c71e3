/*
 * Decodes a list of agents, and a payload missing the agents key gives an empty list.
 */
package ru.pellezo.vega.net

import kotlinx.serialization.Serializable

@Serializable
data class AgentsResponse(val agents: List<AgentDto> = emptyList())
