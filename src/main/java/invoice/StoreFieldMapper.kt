package invoice

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
internal object StoreFieldMapper : Function1<ResponseReader, InvoiceFragment.Store> {
    override fun invoke(reader: ResponseReader): InvoiceFragment.Store {
        val fields = InvoiceFragment.Store.fields
        // Id comes from the CustomTypeField and is cast to String. A null in any field throws.
        return InvoiceFragment.Store(
            reader.readString(fields[0])!!,
            reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
            reader.readString(fields[2])!!
        )
    }
}
