// Stand-in for the invented library name emoji.SpannableWrapper: emoji2's
// UnprecomputeTextOnModificationSpannable (package-private there), handing spans on to the
// Spannable it wraps.
package emoji;

import android.text.Spannable;

public final class SpannableWrapper {
    public final Spannable spannable;

    public SpannableWrapper(Spannable spannable) {
        this.spannable = spannable;
    }

    /**
     * Hands straight on; emoji2 first copies precomputed text before writing.
     */
    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
