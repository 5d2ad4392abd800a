/*
 * Decodes a QueryListField from a required string and a required nested record, which
 * KindedRecordReader decodes; a null for either throws NullPointerException.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

internal object RecordWrapperReader : Function1<ResponseReader, GetInvoiceByIdQuery.QueryListField> {
    override fun invoke(reader: ResponseReader): GetInvoiceByIdQuery.QueryListField {
        val f = GetInvoiceByIdQuery.QueryListField.FIELDS
        return GetInvoiceByIdQuery.QueryListField(
            reader.readString(f[0])!!,
            reader.readObject(f[1], KindedRecordReader)!!,
        )
    }
}
