// Stand-in for the Kotlin Function1.
package functions;

public interface Mapper {
    Object invoke(Object value);
}
