// Stand-in for the Kotlin string concatenation helper (two parts).
package strings;

public final class StringFormatter {
    public static String concat(String a, String b) {
        return a + b;
    }
}
