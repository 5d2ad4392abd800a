/*
 * Holds one credit-status record from a GraphQL response as an immutable value: an id, total and
 * used credit amounts, and a time kept as an untyped custom scalar. equals and hashCode compare
 * all five fields, so two instances built from the same response data are interchangeable as set
 * members or map keys. FIELDS lists the response field descriptors in constructor order, and no
 * reader or writer is defined here.
 */
package app.category

import app.api.graphql.CustomType
import com.apollographql.apollo.api.ResponseField
public class CreditStatusFragment(
  public val __typename: String,
  public val id_credit_status: Int,
  public val total_credit: Double,
  public val used_credit: Double,
  public val time: Any,
) {
  public override fun toString(): String =
      "CreditStatusFragment(__typename=${this.__typename}, id_credit_status=${this.id_credit_status}," +
      " total_credit=${this.total_credit}, used_credit=${this.used_credit}, time=${this.time})"

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return other is CreditStatusFragment && this.__typename == other.__typename &&
        this.id_credit_status == other.id_credit_status &&
        this.total_credit == other.total_credit && this.used_credit == other.used_credit &&
        this.time == other.time
  }

  /**
   * Folds the fields in declaration order with multiplier 31, so swapping two values changes the
   * hash; time uses whatever hashCode its runtime type provides.
   */
  public override fun hashCode(): Int {
    var __result = this.__typename.hashCode()
    __result = 31 * __result + this.id_credit_status.hashCode()
    __result = 31 * __result + this.total_credit.hashCode()
    __result = 31 * __result + this.used_credit.hashCode()
    __result = 31 * __result + this.time.hashCode()
    return __result
  }

  public companion object {
    public val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id_credit_status", "id_credit_status", null, false, null),
      ResponseField.forDouble("total_credit", "total_credit", null, false, null),
      ResponseField.forDouble("used_credit", "used_credit", null, false, null),
      ResponseField.forCustomType("time", "time", null, false, CustomType.TSDATE, null),
    )
  }
}
