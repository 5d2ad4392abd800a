/*
 * Holds a GraphQL fragment result with three required strings, alongside the Apollo ResponseField
 * descriptors that name each response key.
 */
package app.media3

import com.apollographql.apollo.api.ResponseField

data class UsagePlaceFragment(
  val __typename: String,
  val pictureUrl: String,
  val translation: String
) {
  companion object {
    /**
     * One non-optional String descriptor per property, in constructor order, each with matching
     * response and field names and no arguments or conditions.
     */
    internal val fields: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        responseName = "__typename",
        fieldName = "__typename",
        arguments = emptyMap(),
        optional = false,
        conditions = emptyList()
      ),
      ResponseField.forString(
        responseName = "pictureUrl",
        fieldName = "pictureUrl",
        arguments = emptyMap(),
        optional = false,
        conditions = emptyList()
      ),
      ResponseField.forString(
        responseName = "translation",
        fieldName = "translation",
        arguments = emptyMap(),
        optional = false,
        conditions = emptyList()
      )
    )
  }
}
