/*
 * Holds one navigation tab's route string, display label and vector icon.
 */
package ru.pellezo.vega.ui

import androidx.compose.ui.graphics.vector.ImageVector

internal data class Tab(val route: String, val label: String, val icon: ImageVector)
