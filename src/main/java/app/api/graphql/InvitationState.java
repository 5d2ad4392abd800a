/*
 * Maps the numbers 1 to 6 to invitation state names in the order listed, 6 being "UNKNOWN__".
 */
package app.api.graphql;

public final class InvitationState {
  public static String toName(int value) {
    if (value == 1) return "WAITING";
    if (value == 2) return "ACCEPTED";
    if (value == 3) return "CHANGE";
    if (value == 4) return "INDIVIDUAL";
    if (value == 5) return "REJECTED";
    if (value == 6) return "UNKNOWN__";
    // throw null raises NullPointerException, so 0, 7 or a negative number fails here.
    throw null;
  }

  public static String toNameOrNull(int value) {
    if (value == 1) return "WAITING";
    if (value == 2) return "ACCEPTED";
    if (value == 3) return "CHANGE";
    if (value == 4) return "INDIVIDUAL";
    if (value == 5) return "REJECTED";
    if (value == 6) return "UNKNOWN__";
    // An unmatched number such as 7 yields the four-letter string "null", not a null reference.
    return "null";
  }
}
