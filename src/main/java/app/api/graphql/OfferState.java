/*
 * Maps the numbers 1 to 7 to offer state names, 7 being "UNKNOWN__".
 */
package app.api.graphql;

public final class OfferState {
  /**
   * Returns names with only the first letter capital, such as "Active" for 1; other numbers throw
   * NullPointerException.
   */
  public static String toName(int value) {
    if (value == 1) return "Active";
    if (value == 2) return "Deleted";
    if (value == 3) return "Deactivated";
    if (value == 4) return "Concept";
    if (value == 5) return "Finished";
    if (value == 6) return "Stopped";
    if (value == 7) return "UNKNOWN__";
    throw null;
  }

  /**
   * Returns upper-case names such as "ACTIVE" for 1, and the string "null" for unmatched numbers.
   */
  public static String toNameOrNull(int value) {
    if (value == 1) return "ACTIVE";
    if (value == 2) return "DELETED";
    if (value == 3) return "DEACTIVATED";
    if (value == 4) return "CONCEPT";
    if (value == 5) return "FINISHED";
    if (value == 6) return "STOPPED";
    if (value == 7) return "UNKNOWN__";
    return "null";
  }
}
