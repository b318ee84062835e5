// Stand-in for the Kotlin no-argument (suspend) lambda.
package functions;

public interface SuspendLambda {
    Object invoke();
}
