/*
 * Reads an invoice preview fragment from a response by field position. It reads strings and
 * doubles directly, the id and creation time as custom scalars, and the store object through
 * ManFieldMapper.
 */
package app.codec

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import invoice.InvoicePreviewFragment
import invoice.ManFieldMapper

object InvoiceReader : (ResponseReader) -> InvoicePreviewFragment {

    /**
     * Fields are read by position from InvoicePreviewFragment.FIELDS, so id must stay at 1 through
     * store at 5.
     */
    override operator fun invoke(reader: ResponseReader): InvoicePreviewFragment {
        val fields = InvoicePreviewFragment.FIELDS

        val typeName = reader.readString(fields[0])!!
        // The cast throws ClassCastException if field 1 is not a custom-type field, and the !!
        // throws on a null value. Field 4 below behaves the same way.
        val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        val sales = reader.readDouble(fields[2])!!
        val salesInclVat = reader.readDouble(fields[3])!!
        val timeCreate = reader.readCustomType<Any>(fields[4] as ResponseField.CustomTypeField)!!
        val store = reader.readObject(fields[5], ManFieldMapper)!!

        return InvoicePreviewFragment(
            typeName,
            id,
            sales,
            salesInclVat,
            timeCreate,
            store
        )
    }

}
