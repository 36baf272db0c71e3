// Stand-in for the invented library name emoji.EmojiProcessCallback: emoji2's
// EmojiProcessor.EmojiProcessCallback (package-private there), a plain interface.
package emoji;

public interface EmojiProcessCallback {
    Object getText();

    boolean handleEmoji(CharSequence sequence, int start, int end, EmojiMetadata metadata);
}
