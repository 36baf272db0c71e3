/*
 * Fixed colors the chat screen shares between bubbles, cards, tags and secondary text.
 */
package ru.pellezo.vega.ui

import androidx.compose.ui.graphics.Color

/** The chat's palette: text, muted text, the sheet behind it and the accent. */
object ChatColors {
    val TEXT = Color(0xFF1F1F1C)
    val MUTED = Color(0xFF6B6B66)
    val SHEET = Color(0xFFF7F5F0)
    val ACCENT = Color(0xFF2E6BD8)
}
