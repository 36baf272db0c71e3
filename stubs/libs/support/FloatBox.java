// Stand-in for the invented library name support.FloatBox: a mutable float captured by a lambda
// (Kotlin's Ref.FloatRef), a plain working stand-in.
package support;

public final class FloatBox {
    public float value;
}
