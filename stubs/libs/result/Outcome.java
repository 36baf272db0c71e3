// Stand-in for the invented library name result.Outcome: Kotlin's boxed Result (a value or a
// failure made by ResultKt.createFailure), a plain holder since Java cannot name Result's box.
package result;

public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
