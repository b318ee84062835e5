// Stand-in for the Kotlin string concatenation helper (three parts).
package text;

public final class StringFormatter {
    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
