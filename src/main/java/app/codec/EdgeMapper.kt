/*
 * Builds an Edge from a reader. The typename and cursor must be present or `!!` throws, while the
 * node read through NodeMapper may be null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object EdgeMapper : (ResponseReader) -> GetInvoiceItemsByIdQuery.Edge {
  override fun invoke(reader: ResponseReader): GetInvoiceItemsByIdQuery.Edge {
    val edgeFields = GetInvoiceItemsByIdQuery.Edge.FIELDS
    return GetInvoiceItemsByIdQuery.Edge(
      reader.readString(edgeFields[0])!!,
      reader.readString(edgeFields[1])!!, reader.readObject(edgeFields[2], NodeMapper)
    )
  }
}
