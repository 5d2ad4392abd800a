/*
 * Decodes an InvoiceField by reading its leading string, then wraps the InvoiceFragment parsed by
 * SettingsReader in InvoiceFragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

internal object LinkedEntryReader : Function1<ResponseReader, GetInvoiceByIdQuery.InvoiceField> {
    override fun invoke(reader: ResponseReader): GetInvoiceByIdQuery.InvoiceField {
        val f = GetInvoiceByIdQuery.InvoiceField.FIELDS
        // readFragment uses the first InvoiceFragments field, and the !! makes a missing fragment
        // throw.
        return GetInvoiceByIdQuery.InvoiceField(
            reader.readString(f[0])!!,
            GetInvoiceByIdQuery.InvoiceFragments(
                reader.readFragment(GetInvoiceByIdQuery.InvoiceFragments.FIELDS[0], SettingsReader)!!,
            ),
        )
    }
}
