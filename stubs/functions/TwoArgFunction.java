// Stand-in for the Kotlin Function2.
package functions;

public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
