/*
 * Builds a WrapperObject from its typename and an object read through WrapperObjectContentMapper,
 * both taken from FIELDS by index. A null for either throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object WrapperObjectMapper : Function1<ResponseReader, WrapperObjectQuery.WrapperObject> {
  override fun invoke(reader: ResponseReader): WrapperObjectQuery.WrapperObject {
    val __typename =
        reader.readString(WrapperObjectQuery.WrapperObject.FIELDS[0])!!
    val objectWithTypename =
        reader.readObject(WrapperObjectQuery.WrapperObject.FIELDS[1], WrapperObjectContentMapper)!!
    return WrapperObjectQuery.WrapperObject(__typename, objectWithTypename)
  }
}
