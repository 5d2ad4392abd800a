/*
 * Maps each list element to a ChildObject by reading it as an object with ChildObjectReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ChildObjectMapper : Function1<ResponseReader.ListItemReader, ChildObjectQuery.ChildObject> {
  override fun invoke(reader: ResponseReader.ListItemReader): ChildObjectQuery.ChildObject = reader.readObject(
      ChildObjectReader)
}
