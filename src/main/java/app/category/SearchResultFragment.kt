/*
 * Holds one search hit from a GraphQL response as an immutable value with an item id, a type code,
 * an HTML string and a subheading. Equality and hashing cover all five fields, and toString prints
 * the type through EnumNames.kindName instead of as a raw number. FIELDS describes the expected
 * response shape, and no reader or writer is defined here.
 */
package app.category

import app.api.graphql.CustomType
import com.apollographql.apollo.api.ResponseField
import app.search.labels.EnumNames

public class SearchResultFragment(
  public val __typename: String,
  public val idItem: String,
  public val type: Int,
  public val htmlString: String,
  public val subheading: String,
) {
  public override fun toString(): String = "SearchResultFragment(__typename=${this.__typename}, idItem=${this.idItem}," +
      " type=${EnumNames.kindName(this.type)}, htmlString=${this.htmlString}," +
      " subheading=${this.subheading})"

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return other is SearchResultFragment && this.__typename == other.__typename &&
        this.idItem == other.idItem && this.type == other.type && this.htmlString == other.htmlString
        && this.subheading == other.subheading
  }

  /**
   * Combines the fields in declaration order with factor 31; type contributes its Int value
   * directly, since an Int's hashCode is the value itself.
   */
  public override fun hashCode(): Int {
    var __result = this.__typename.hashCode()
    __result = 31 * __result + this.idItem.hashCode()
    __result = 31 * __result + this.type.hashCode()
    __result = 31 * __result + this.htmlString.hashCode()
    __result = 31 * __result + this.subheading.hashCode()
    return __result
  }

  public companion object {
    /**
     * idItem is the ID custom scalar kept as String. type is declared with ResponseField.forEnum, as the enum
     * fields are, yet held as Int.
     */
    public val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("idItem", "idItem", null, false, CustomType.ID, null),
      ResponseField.forEnum("type", "type", null, false, null),
      ResponseField.forString("htmlString", "htmlString", null, false, null),
      ResponseField.forString("subheading", "subheading", null, false, null),
    )
  }
}
