/*
 * Maps 1 to "DEAL", 2 to "CATEGORY" and 3 to "UNKNOWN__"; other numbers throw NullPointerException
 * in toName and give the string "null" in toNameOrNull.
 */
package app.api.graphql;

public final class ItemType {
  public static String toName(int value) {
    if (value == 1) return "DEAL";
    if (value == 2) return "CATEGORY";
    if (value == 3) return "UNKNOWN__";
    throw null;
  }

  public static String toNameOrNull(int value) {
    if (value == 1) return "DEAL";
    if (value == 2) return "CATEGORY";
    if (value == 3) return "UNKNOWN__";
    return "null";
  }
}
