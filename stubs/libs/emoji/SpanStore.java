// Stand-in for the invented library name emoji.SpanStore: the store the emoji span factory fills;
// callers only construct it (a plain stand-in).
package emoji;

public final class SpanStore {
}
