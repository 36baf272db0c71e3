// Stand-in for the invented library name text.WordIterator: Compose UI text's WordIterator, a
// java.text word BreakIterator over a text with the offset check.
package text;

import java.text.BreakIterator;
import java.util.Locale;

public final class WordIterator {
    public final Object breakIterator;
    private final int end;

    /**
     * This spans the whole text from 0, while Compose's WordIterator checks offsets against a
     * given start–end window.
     */
    public WordIterator(CharSequence text, Locale locale) {
        BreakIterator iterator = BreakIterator.getWordInstance(locale);
        iterator.setText(text.toString());
        this.breakIterator = iterator;
        this.end = text.length();
    }

    public void checkOffset(int offset) {
        if (offset < 0 || offset > end) {
            throw new IllegalArgumentException("Invalid offset: " + offset + ". Valid range is [0 , " + end + ']');
        }
    }
}
