package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one object of a list.
object RootMapper : Function1<ResponseReader.ListItemReader, Any?> {
  /**
   * Returns Any?, so a list entry may come back null.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): Any? = reader.readObject(InformationReader)
}
