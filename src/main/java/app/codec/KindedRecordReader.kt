/*
 * Decodes a GetInvoiceByIdField from a ResponseReader; only the first field is required, and the
 * rest may be null.
 */
package app.codec

import app.model.filter.ErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

internal object KindedRecordReader : Function1<ResponseReader, GetInvoiceByIdQuery.GetInvoiceByIdField> {
    override fun invoke(reader: ResponseReader): GetInvoiceByIdQuery.GetInvoiceByIdField {
        val f = GetInvoiceByIdQuery.GetInvoiceByIdField.FIELDS
        // An error string that matches no ErrorCode becomes ErrorCode.UNKNOWN__, and a missing one
        // stays null.
        return GetInvoiceByIdQuery.GetInvoiceByIdField(
            reader.readString(f[0])!!,
            reader.readString(f[1])?.let { value -> ErrorCode.values().firstOrNull { it.value == value } ?: ErrorCode.UNKNOWN__ },
            reader.readObject(f[2], LinkedEntryReader),
        )
    }
}
