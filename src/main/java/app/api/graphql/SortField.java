/*
 * Maps the numbers 1 to 5 to sort field names, 5 being "UNKNOWN__".
 */
package app.api.graphql;

public final class SortField {
  /**
   * Gives lower-case names, e.g. 2 to "time_create"; other numbers throw NullPointerException.
   */
  public static String toName(int value) {
    if (value == 1) return "name";
    if (value == 2) return "time_create";
    if (value == 3) return "price";
    if (value == 4) return "relevance";
    if (value == 5) return "UNKNOWN__";
    throw null;
  }

  /**
   * Gives upper-case names, e.g. 2 to "TIME_CREATE", and the string "null" otherwise.
   */
  public static String toNameOrNull(int value) {
    if (value == 1) return "NAME";
    if (value == 2) return "TIME_CREATE";
    if (value == 3) return "PRICE";
    if (value == 4) return "RELEVANCE";
    if (value == 5) return "UNKNOWN__";
    return "null";
  }
}
