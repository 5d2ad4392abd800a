/*
 * Reads a GetInvoiceItemsByIdQuery.PageInfo. The first field must be a non-null string, since !!
 * throws otherwise, and the second field is read through BooleanFieldReader.
 */
package app.codec

import app.blacklist.BooleanFieldReader
import com.apollographql.apollo.api.internal.ResponseReader

object DeviceFilterMapper : (ResponseReader) -> GetInvoiceItemsByIdQuery.PageInfo {
  override fun invoke(reader: ResponseReader): GetInvoiceItemsByIdQuery.PageInfo {
    return GetInvoiceItemsByIdQuery.PageInfo(
        reader.readString(GetInvoiceItemsByIdQuery.PageInfo.FIELDS[0])!!,
        BooleanFieldReader.read(reader, GetInvoiceItemsByIdQuery.PageInfo.FIELDS[1])
    )
  }
}
