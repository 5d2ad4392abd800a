/*
 * Holds a GraphQL fragment's type name and last-use time, with Apollo descriptors for both
 * required response keys.
 */
package app.media3

import cart.CustomType
import com.apollographql.apollo.api.ResponseField

data class UsedByFragment(
  val __typename: String,
  val last_used_at: Any
) {
  companion object {
    /**
     * last_used_at is read through the UNIXTIME custom scalar, which is why its property is typed
     * Any.
     */
    internal val fields: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        responseName = "__typename",
        fieldName = "__typename",
        arguments = emptyMap(),
        optional = false,
        conditions = emptyList()
      ),
      ResponseField.forCustomType(
        responseName = "last_used_at",
        fieldName = "last_used_at",
        arguments = emptyMap(),
        optional = false,
        scalarType = CustomType.UNIXTIME
      ,
        conditions = emptyList())
    )
  }
}
