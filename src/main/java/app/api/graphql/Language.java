/*
 * Sends languages over GraphQL by constant name, with helpers mapping the numbers 1 to 4 onto
 * those names.
 */
package app.api.graphql;

import com.apollographql.apollo.api.EnumValue;

public enum Language implements EnumValue {
  SK, CZ, EN, UNKNOWN__;

  /**
   * The value over GraphQL: the constant's name.
   */
  @Override
  public String getRawValue() {
    return name();
  }

  /**
   * Numbering starts at 1, one above the ordinal: toName(3) gives "EN", whose ordinal is 2;
   * unmatched numbers throw NullPointerException.
   */
  public static String toName(int value) {
    if (value == 1) return "SK";
    if (value == 2) return "CZ";
    if (value == 3) return "EN";
    if (value == 4) return "UNKNOWN__";
    throw null;
  }

  public static String toNameOrNull(int value) {
    if (value == 1) return "SK";
    if (value == 2) return "CZ";
    if (value == 3) return "EN";
    if (value == 4) return "UNKNOWN__";
    return "null";
  }
}
