/*
 * Builds a GetBannerCountByIdQuery.Edge from its typename and a node read by ItemNodeReader. If
 * either is missing, the !! throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ObjectMapper : Function1<ResponseReader, GetBannerCountByIdQuery.Edge> {
  override fun invoke(reader: ResponseReader): GetBannerCountByIdQuery.Edge {
    val fields = GetBannerCountByIdQuery.Edge.FIELDS
    val typename = reader.readString(fields[0])!!
    val node = reader.readObject(fields[1], ItemNodeReader)!!
    return GetBannerCountByIdQuery.Edge(typename, node)
  }
}
