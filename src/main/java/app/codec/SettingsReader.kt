/*
 * Maps a ResponseReader onto an InvoiceFragment, reading InvoiceFragment.fields by position and
 * handing the store and items objects to their mappers.
 */
package app.codec

import app.category.DoubleExtractor
import com.apollographql.apollo.api.ResponseField
import invoice.InvoiceFragment
import invoice.ItemsFieldMapper
import invoice.StoreFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object SettingsReader : Function1<ResponseReader, InvoiceFragment> {
    override fun invoke(reader: ResponseReader): InvoiceFragment {
        val f = InvoiceFragment.fields
        // Fields 1 and 4 are cast to CustomTypeField, so a field of another type throws
        // ClassCastException; fields 2 and 3 go through DoubleExtractor.
        return InvoiceFragment(
            reader.readString(f[0])!!,
            reader.readCustomType<String>(f[1] as ResponseField.CustomTypeField)!!,
            DoubleExtractor.fetchDouble(reader, f[2]),
            DoubleExtractor.fetchDouble(reader, f[3]),
            reader.readCustomType<Any>(f[4] as ResponseField.CustomTypeField)!!,
            reader.readObject(f[5], StoreFieldMapper)!!,
            reader.readObject(f[6], ItemsFieldMapper)!!,
        )
    }
}
