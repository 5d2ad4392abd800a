/*
 * Builds an ObjectWithTypename from FIELDS, reading the typename at index 0 and an object through
 * ObjectWithListMapper at index 1. Both are required, so a null for either throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ObjectWithTypenameMapper : Function1<ResponseReader, ObjectWithTypenameQuery.ObjectWithTypename> {
  override fun invoke(reader: ResponseReader): ObjectWithTypenameQuery.ObjectWithTypename {
    val __typename =
        reader.readString(ObjectWithTypenameQuery.ObjectWithTypename.FIELDS[0])!!
    val objectWithList =
        reader.readObject(ObjectWithTypenameQuery.ObjectWithTypename.FIELDS[1], ObjectWithListMapper)!!
    return ObjectWithTypenameQuery.ObjectWithTypename(__typename, objectWithList)
  }
}
