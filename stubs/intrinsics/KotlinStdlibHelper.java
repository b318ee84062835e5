// Stand-in for the Kotlin null-check intrinsics.
package intrinsics;

public final class KotlinStdlibHelper {
    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkNotNullValue(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }
}
