/*
 * Maps 1 to "STANDARD", 2 to "ACTION" and 3 to "UNKNOWN__".
 */
package app.api.graphql;

public final class ActionType {
  public static String toName(int value) {
    if (value == 1) return "STANDARD";
    if (value == 2) return "ACTION";
    if (value == 3) return "UNKNOWN__";
    throw null;
  }

  /**
   * Gives the same mapping as toName by nested inequality checks: 2 fails the first check and
   * returns "ACTION", and anything outside 1 to 3 throws NullPointerException.
   */
  public static String toNameChecked(int value) {
    if (value != 1) {
      if (value != 2) {
        if (value == 3) {
          return "UNKNOWN__";
        }
        throw null;
      }
      return "ACTION";
    }
    return "STANDARD";
  }

  public static String toNameOrNull(int value) {
    if (value == 1) return "STANDARD";
    if (value == 2) return "ACTION";
    if (value == 3) return "UNKNOWN__";
    return "null";
  }
}
