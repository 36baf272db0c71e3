// Stand-in for the invented library name androidx.lifecycle.x_2: lifecycle's MutableLiveData as
// created by callers (the w_2 stand-in).
package androidx.lifecycle;

public final class x_2 extends w_2 {
}
