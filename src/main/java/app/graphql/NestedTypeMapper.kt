/*
 * Acts as a list item mapper, reading each element as an object through NestedTypeReader to
 * produce a NestedType.
 */
package app.graphql

import app.model.NestedType
import com.apollographql.apollo.api.internal.ResponseReader

object NestedTypeMapper : Function1<ResponseReader.ListItemReader, NestedType> {
  override fun invoke(reader: ResponseReader.ListItemReader): NestedType = reader.readObject(
      NestedTypeReader)
}
