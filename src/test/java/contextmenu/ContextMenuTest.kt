/*
 * Exercises the context menu in a Compose test rule under Robolectric. ContextMenuState holds a
 * mutable status that is either OpenStatus, carrying a packed Offset, or ClosedStatus.INSTANCE.
 * ContextMenuItems collects labelled items with click lambdas and renders them through Content.
 * ComposeLambda4 builds the popup from a position provider, a dismiss callback, colours and a
 * SharedLambda that fills the items. The file-level Suppress lets the test reach members not
 * visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package contextmenu

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shared.SharedLambda
import widgets.ItemLabel

@RunWith(RobolectricTestRunner::class)
class ContextMenuTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun stateOpensAtAnOffsetAndCloses() {
        val state = ContextMenuState()
        // OpenStatus takes the offset as the packed Long of an Offset, not as an Offset.
        state.status.value = OpenStatus(Offset(3f, 4f).packedValue)
        assertEquals("ContextMenuState(status=Open(offset=Offset(3.0, 4.0)))", state.toString())
        // Two states compare equal when their status values are equal.
        assertEquals(ContextMenuState().apply { status.value = OpenStatus(Offset(3f, 4f).packedValue) }, state)
        state.status.value = ClosedStatus.INSTANCE
        assertEquals("ContextMenuState(status=Closed)", state.toString())
    }

    @Test
    fun openStatusRefusesAnUnspecifiedOffset() {
        // An unspecified offset is refused at construction with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { OpenStatus(Offset.Unspecified.packedValue) }
    }

    @Test
    fun addedItemsRenderAndTheirClicksRun() {
        val items = ContextMenuItems()
        val clicked = mutableListOf<String>()
        ContextMenuItems.`addItem$default`(items, ItemLabel("Копировать"), true) { clicked += "copy" }
        ContextMenuItems.`addItem$default`(items, ItemLabel("Вставить"), true) { clicked += "paste" }
        val colors = MenuColors(Color.White, Color.Black, Color.Black, Color.Gray, Color.Gray)
        // A column, as the menu's popup lays them out: rows stacked, not drawn over each other.
        compose.setContent { Column { items.Content(colors, currentComposer, 0) } }
        // The clicks go in the reverse of the order the items were added, so the recorded order
        // shows that each row ran its own lambda.
        compose.onNodeWithText("Вставить").performClick()
        compose.onNodeWithText("Копировать").performClick()
        assertEquals(listOf("paste", "copy"), clicked)
    }

    @Test
    fun popupShowsTheItemsOfAnOpenStateAndAClickRunsAndCloses() {
        val state = ContextMenuState().apply { status.value = OpenStatus(Offset(3f, 4f).packedValue) }
        // Dismiss callback shared by the popup and the item's click; it sets the state to closed.
        val close = { state.status.value = ClosedStatus.INSTANCE }
        val clicked = mutableListOf<String>()
        val builder = SharedLambda { items ->
            ContextMenuItems.`addItem$default`(items as ContextMenuItems, ItemLabel("Копировать"), true) { clicked += "copy"; close() }
        }
        val colors = MenuColors(Color.White, Color.Black, Color.Black, Color.Gray, Color.Gray)
        compose.setContent {
            // The popup is composed only while the status is open, so closing the state removes it
            // on recomposition.
            if (state.status.value is OpenStatus) {
                // The position provider gets IntOffset(3, 4), the same point as the open offset.
                // The builder fills the ContextMenuItems that the popup passes it.
                ComposeLambda4(MenuPositionProvider(IntOffset(3, 4)), close, Modifier, colors, builder, 0).invoke(currentComposer, 0)
            }
        }
        compose.onNodeWithText("Копировать").performClick()
        assertEquals(listOf("copy"), clicked)
        // The click closed the state, so the recomposed content no longer holds the item.
        compose.onNodeWithText("Копировать").assertDoesNotExist()
    }
}
