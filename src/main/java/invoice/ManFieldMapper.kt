package invoice

import q3.p_2
import json.stream.l_2

/**
 * Builds an InvoicePreviewFragment.Store from Store.fields by index. A null in any field throws.
 */
internal object ManFieldMapper : Function1<l_2, InvoicePreviewFragment.Store> {
    override fun invoke(reader: l_2): InvoicePreviewFragment.Store {
        val fields = InvoicePreviewFragment.Store.fields
        return InvoicePreviewFragment.Store(
            reader.c(fields[0])!!,
            reader.d(fields[1] as p_2.d_2)!! as String,
            reader.c(fields[2])!!
        )
    }
}
