/*
 * Builds an Invoice from a reader. Both its typename and the Items object read by ItemsMapper are
 * required, and a null for either throws at `!!`.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object InvoiceMapper : (ResponseReader) -> GetInvoiceItemsByIdQuery.Invoice {
  override fun invoke(reader: ResponseReader): GetInvoiceItemsByIdQuery.Invoice {
    return GetInvoiceItemsByIdQuery.Invoice(
      reader.readString(
        GetInvoiceItemsByIdQuery.Invoice.FIELDS[0]
      )!!, reader.readObject(GetInvoiceItemsByIdQuery.Invoice.FIELDS[1], ItemsMapper)!!
    )
  }
}
