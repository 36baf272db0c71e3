// Stand-in for the invented library name emoji.SpanFactory: the emoji span factory of a given
// capacity; callers only construct it (a plain stand-in).
package emoji;

public final class SpanFactory {
    public final int capacity;

    public SpanFactory(int capacity) {
        this.capacity = capacity;
    }
}
