// Stand-in for the invented library name functions.FunctionBase: the common type of the composable
// lambdas the restart lambdas carry (kotlin.jvm.internal.FunctionBase's place), a marker only.
package functions;

/**
 * No getArity here, unlike Kotlin's FunctionBase.
 */
public interface FunctionBase {
}
