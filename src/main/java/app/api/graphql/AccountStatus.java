/*
 * Maps the numbers 1 to 4 to account status names; on any other number toName throws
 * NullPointerException through throw null, while toNameOrNull returns the four-letter string
 * "null".
 */
package app.api.graphql;

public final class AccountStatus {
  public static String toName(int value) {
    if (value == 1) return "ACTIVE";
    if (value == 2) return "NOT_ACTIVE";
    if (value == 3) return "BLOCKED";
    if (value == 4) return "UNKNOWN__";
    throw null;
  }

  public static String toNameOrNull(int value) {
    if (value == 1) return "ACTIVE";
    if (value == 2) return "NOT_ACTIVE";
    if (value == 3) return "BLOCKED";
    if (value == 4) return "UNKNOWN__";
    return "null";
  }
}
