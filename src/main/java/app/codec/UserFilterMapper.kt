/*
 * Builds a GetInvoiceById from three fields in FIELDS order. It reads a required __typename
 * string, then an optional error string turned into an ErrorCode by matching on value, where an
 * absent string stays null, then an object read through InvoiceMapper.
 */
package app.codec

import app.model.filter.ErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

object UserFilterMapper : (ResponseReader) -> GetInvoiceItemsByIdQuery.GetInvoiceById {
  override fun invoke(reader: ResponseReader): GetInvoiceItemsByIdQuery.GetInvoiceById {
    return GetInvoiceItemsByIdQuery.GetInvoiceById(
        reader.readString(GetInvoiceItemsByIdQuery.GetInvoiceById.FIELDS[0])!!,
        reader.readString(GetInvoiceItemsByIdQuery.GetInvoiceById.FIELDS[1])?.let { rawValue ->
          // Unrecognised values fall back to UNKNOWN__
          ErrorCode.values().find { it.value == rawValue } ?: ErrorCode.UNKNOWN__
        },
        reader.readObject(GetInvoiceItemsByIdQuery.GetInvoiceById.FIELDS[2], InvoiceMapper)
    )
  }
}
