// Stand-in for the Kotlin suspend function reference (a no-argument lambda).
package intrinsics;

public interface SuspendFunctionRef extends functions.SuspendLambda {
}
