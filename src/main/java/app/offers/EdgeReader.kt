/*
 * Builds one GetMainVirtualArticlesQuery.Edge from a response object by reading Edge.FIELDS by
 * index, and hands the node object to MainVirtualArticlesNodeReader.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader
import app.offers.GetMainVirtualArticlesQuery.Edge

object EdgeReader : (ResponseReader) -> Edge {

  override fun invoke(reader: ResponseReader): Edge {
    val fields = Edge.FIELDS
    // A null in any of these three fields throws here.
    val typename = reader.readString(fields[0])!!
    val cursor = reader.readString(fields[1])!!
    val node = reader.readObject(fields[2], MainVirtualArticlesNodeReader)!!

    return Edge(typename, cursor, node)
  }

}
