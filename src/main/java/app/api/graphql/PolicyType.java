/*
 * Sends policy types over GraphQL by constant name; 1 maps to "POLICY" and 2 to "UNKNOWN__", each
 * one above the constant's ordinal.
 */
package app.api.graphql;

import com.apollographql.apollo.api.EnumValue;

public enum PolicyType implements EnumValue {
  POLICY, UNKNOWN__;

  /**
   * The value over GraphQL: the constant's name.
   */
  @Override
  public String getRawValue() {
    return name();
  }

  public static String toName(int value) {
    if (value == 1) return "POLICY";
    if (value == 2) return "UNKNOWN__";
    throw null;
  }

  public static String toNameOrNull(int value) {
    if (value == 1) return "POLICY";
    if (value == 2) return "UNKNOWN__";
    return "null";
  }
}
