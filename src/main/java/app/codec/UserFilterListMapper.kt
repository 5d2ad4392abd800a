/*
 * Reads GetInvoiceItemsByIdQuery.QueryList from a required __typename string and the
 * GetInvoiceById object at FIELDS[1], which UserFilterMapper builds.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object UserFilterListMapper : (ResponseReader) -> GetInvoiceItemsByIdQuery.QueryList {
  override fun invoke(reader: ResponseReader): GetInvoiceItemsByIdQuery.QueryList {
    return GetInvoiceItemsByIdQuery.QueryList(
        reader.readString(GetInvoiceItemsByIdQuery.QueryList.FIELDS[0])!!,
        reader.readObject(GetInvoiceItemsByIdQuery.QueryList.FIELDS[1], UserFilterMapper) as GetInvoiceItemsByIdQuery.GetInvoiceById
    )
  }
}
