/*
 * Maps 1 to "ASC", 2 to "DESC" and 3 to "UNKNOWN__"; toName throws NullPointerException for other
 * numbers, toNameOrNull returns the string "null".
 */
package app.api.graphql;

public final class SortOrder {
  public static String toName(int value) {
    if (value == 1) return "ASC";
    if (value == 2) return "DESC";
    if (value == 3) return "UNKNOWN__";
    throw null;
  }

  public static String toNameOrNull(int value) {
    if (value == 1) return "ASC";
    if (value == 2) return "DESC";
    if (value == 3) return "UNKNOWN__";
    return "null";
  }
}
