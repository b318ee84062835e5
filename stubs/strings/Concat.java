// Stand-in for the Kotlin string concatenation helper (prefix and index).
package strings;

public final class Concat {
    public static String withIndex(int index, String prefix) {
        return prefix + index;
    }
}
