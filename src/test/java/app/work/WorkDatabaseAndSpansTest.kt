/*
 * Checks two separate pieces under Robolectric. WorkCallHandler reads a work spec's tags from a
 * WorkDatabase that the test fills through its DAOs. SpanSegmenter.handleEmoji attaches an
 * EmojiSpan to its text. The database gets Runnable::run as its executor, so every query runs on
 * the test thread.
 */
package app.work

import android.text.Spannable
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTag
import emoji.EmojiMetadata
import emoji.EmojiSpan
import emoji.SpannableWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkDatabaseAndSpansTest {
    @Test
    fun tagsOfAWorkSpecAreReadWithTheIdAsParameter() {
        val db = WorkDatabase.create(ApplicationProvider.getApplicationContext(), Runnable::run, androidx.work.SystemClock(), true)
        db.workSpecDao().insertWorkSpec(WorkSpec("w1", "Sync"))
        db.workSpecDao().insertWorkSpec(WorkSpec("w2' OR '1'='1", "Other"))
        db.workTagDao().insert(WorkTag("sync", "w1"))
        db.workTagDao().insert(WorkTag("daily", "w1"))
        db.workTagDao().insert(WorkTag("other", "w2' OR '1'='1"))
        // The handler's primary field takes the concrete Room implementation, so the cast is
        // needed.
        val handler = WorkCallHandler().apply { primary = db as WorkDatabase_Impl }
        assertEquals(setOf("sync", "daily"), handler.getTagsForWorkSpec("w1").toSet())
        assertEquals(listOf("other"), handler.getTagsForWorkSpec("w2' OR '1'='1"))
        db.close()
    }

    @Test
    fun emojiSpanIsSetOnTheText() {
        // The segmenter starts with no text. The assertions below expect handleEmoji to leave a
        // SpannableWrapper in segmenter.text.
        val segmenter = SpanSegmenter(null as CharSequence?, null)
        val metadata = EmojiMetadata(0)
        // Range 1..3 covers the two UTF-16 chars of the surrogate pair between "a" and "b".
        segmenter.handleEmoji("a\uD83D\uDE00b", 1, 3, metadata)
        val text = (segmenter.text as SpannableWrapper).spannable
        val span = text.getSpans(0, text.length, EmojiSpan::class.java).single()
        assertEquals(metadata, span.metadata)
        // The span must cover exactly chars 1 to 3, with exclusive-exclusive flags.
        assertEquals(listOf(1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE), listOf(text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span)))
    }
}
