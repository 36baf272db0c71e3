// Stand-in for the invented library name emoji.EmojiSpan: emoji2's EmojiSpan, the span marking one
// emoji's range with its metadata (a plain working stand-in: emoji2's spans draw from its font's
// metadata).
package emoji;

/**
 * Draws nothing; emoji2's EmojiSpan is a ReplacementSpan.
 */
public final class EmojiSpan {
    public final EmojiMetadata metadata;

    public EmojiSpan(EmojiMetadata metadata) {
        this.metadata = metadata;
    }
}
