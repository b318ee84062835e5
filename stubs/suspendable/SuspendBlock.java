// Stand-in for the Kotlin suspend block (scope, continuation).
package suspendable;

public interface SuspendBlock extends kotlin.jvm.functions.Function2 {
}
