/*
 * Reads one list item as an object and lets EdgeMapper fill in the Edge's fields.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object GetUserFilterMaxMapper : (ResponseReader.ListItemReader) -> GetInvoiceItemsByIdQuery.Edge {
  override fun invoke(reader: ResponseReader.ListItemReader): GetInvoiceItemsByIdQuery.Edge = reader.readObject(EdgeMapper)
}
