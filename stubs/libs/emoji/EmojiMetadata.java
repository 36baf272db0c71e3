// Stand-in for the invented library name emoji.EmojiMetadata: emoji2's TypefaceEmojiRasterizer as
// the emoji processor sees it (its flags; bit 4 is "preferred system render"), a plain working
// stand-in: emoji2's own rasterizer needs its font's metadata to be made.
package emoji;

public final class EmojiMetadata {
    public final int flags;

    public EmojiMetadata(int flags) {
        this.flags = flags;
    }
}
