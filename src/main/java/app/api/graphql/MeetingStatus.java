/*
 * Maps 1 to "MEETING_PLANNED" and 2 to "UNKNOWN__"; toName throws NullPointerException otherwise,
 * toNameOrNull returns the string "null".
 */
package app.api.graphql;

public final class MeetingStatus {
  public static String toName(int value) {
    if (value == 1) return "MEETING_PLANNED";
    if (value == 2) return "UNKNOWN__";
    throw null;
  }

  public static String toNameOrNull(int value) {
    if (value == 1) return "MEETING_PLANNED";
    if (value == 2) return "UNKNOWN__";
    return "null";
  }
}
