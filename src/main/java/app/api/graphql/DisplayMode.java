/*
 * Maps 1 to "NORMAL", 2 to "INLINE" and 3 to "UNKNOWN__"; toName throws NullPointerException for
 * other numbers, toNameOrNull returns the string "null".
 */
package app.api.graphql;

public final class DisplayMode {
  public static String toName(int value) {
    if (value == 1) return "NORMAL";
    if (value == 2) return "INLINE";
    if (value == 3) return "UNKNOWN__";
    throw null;
  }

  public static String toNameOrNull(int value) {
    if (value == 1) return "NORMAL";
    if (value == 2) return "INLINE";
    if (value == 3) return "UNKNOWN__";
    return "null";
  }
}
