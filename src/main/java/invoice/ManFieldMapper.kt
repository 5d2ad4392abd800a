/*
 * Reads an InvoicePreviewFragment.Store by position in Store.FIELDS: indices 0 and 2 as strings,
 * index 1 as a custom type read as String; a null in any throws.
 */
package invoice

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
internal object ManFieldMapper : Function1<ResponseReader, InvoicePreviewFragment.Store> {
    override fun invoke(reader: ResponseReader): InvoicePreviewFragment.Store {
        val fields = InvoicePreviewFragment.Store.FIELDS
        return InvoicePreviewFragment.Store(
            reader.readString(fields[0])!!,
            reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
            reader.readString(fields[2])!!
        )
    }
}
