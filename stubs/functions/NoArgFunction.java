// Stand-in for the Kotlin Function0.
package functions;

public interface NoArgFunction extends intrinsics.SuspendFunctionRef {
}
