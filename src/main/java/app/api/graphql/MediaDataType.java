/*
 * Lists media kinds, with helpers that turn the numbers 1 to 4 into constant names and turn names
 * back into those numbers.
 */
package app.api.graphql;

import java.util.Objects;

public enum MediaDataType {
  VIDEO, PICTURE, YOUTUBE_VIDEO, UNKNOWN__;

  /**
   * For example toName(2) gives "PICTURE"; an unmatched number throws NullPointerException.
   */
  public static String toName(int value) {
    if (value == 1) return "VIDEO";
    if (value == 2) return "PICTURE";
    if (value == 3) return "YOUTUBE_VIDEO";
    if (value == 4) return "UNKNOWN__";
    throw null;
  }

  /**
   * Same mapping as toName through nested inequality checks: 3 passes the first two checks and
   * returns "YOUTUBE_VIDEO".
   */
  public static String toNameChecked(int value) {
    if (value != 1) {
      if (value != 2) {
        if (value != 3) {
          if (value != 4) {
            throw null;
          }
          return "UNKNOWN__";
        }
        return "YOUTUBE_VIDEO";
      }
      return "PICTURE";
    }
    return "VIDEO";
  }

  public static String toNameOrNull(int value) {
    if (value == 1) return "VIDEO";
    if (value == 2) return "PICTURE";
    if (value == 3) return "YOUTUBE_VIDEO";
    if (value == 4) return "UNKNOWN__";
    return "null";
  }

  /**
   * Inverse of toName: fromName("PICTURE") returns 2, and toName(2) returns "PICTURE"; matching is
   * exact and case-sensitive.
   */
  public static int fromName(String value) {
      int result;

      // A null name fails here with NullPointerException before any comparison.
      Objects.requireNonNull(value, "Name is null");
      if (value.equals("VIDEO")) {
          result = 1;
      } else if (value.equals("PICTURE")) {
          result = 2;
      } else if (value.equals("YOUTUBE_VIDEO")) {
          result = 3;
      } else if (value.equals("UNKNOWN__")) {
          result = 4;
      } else {
          // Any other text, such as "video" in lower case, throws IllegalArgumentException whose
          // message ends with that text.
          throw new IllegalArgumentException("No enum constant com.quarirel.core.network.graphql.generated.pubdata.type.MediaDataType.".concat(value));
      }
      return result;
  }
}
