/*
 * isBlank is true for empty or whitespace-only text and throws on null.
 */
package strings;

public final class StringChecks {
    public static boolean isBlank(String value) {
        return value.isBlank();
    }
}
