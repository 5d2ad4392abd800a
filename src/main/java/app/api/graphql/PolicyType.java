package app.api.graphql;

public final class PolicyType {
  /**
   * Only 1 and 2 are valid; others throw NullPointerException.
   */
  public static String toName(int value) {
    if (value == 1) return "POLICY";
    if (value == 2) return "UNKNOWN__";
    throw null;
  }

  /**
   * Other values return the string "null".
   */
  public static String toNameOrNull(int value) {
    if (value == 1) return "POLICY";
    if (value == 2) return "UNKNOWN__";
    return "null";
  }
}
