// Stand-in for the invented library name text.SegmentFinder: Compose UI text's SegmentFinder
// (word boundaries around an offset), a plain interface.
package text;

public interface SegmentFinder {
    int previousStartBoundary(int offset);

    int nextEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int previousEndBoundary(int offset);
}
