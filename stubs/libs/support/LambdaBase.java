// Stand-in for the invented library name support.LambdaBase: Kotlin's kotlin.jvm.internal.Lambda
// (the base of compiled lambdas, given their arity), handing on to it.
package support;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
