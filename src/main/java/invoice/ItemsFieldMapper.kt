/*
 * Builds InvoiceFragment.Items from a response reader, handing the nested PageInfo object to
 * PageInfoFieldMapper; a null typename or PageInfo throws through !!.
 */
package invoice

import com.apollographql.apollo.api.internal.ResponseReader
internal object ItemsFieldMapper : Function1<ResponseReader, InvoiceFragment.Items> {
    override fun invoke(reader: ResponseReader): InvoiceFragment.Items {
        val fields = InvoiceFragment.Items.fields
        return InvoiceFragment.Items(
            reader.readString(fields[0])!!,
            reader.readObject(fields[1], PageInfoFieldMapper)!!
        )
    }
}
