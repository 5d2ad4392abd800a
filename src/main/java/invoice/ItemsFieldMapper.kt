package invoice

import json.stream.l_2

internal object ItemsFieldMapper : Function1<l_2, InvoiceFragment.Items> {
    override fun invoke(reader: l_2): InvoiceFragment.Items {
        val fields = InvoiceFragment.Items.fields
        // Reads Items.fields by index. A null for either field throws NullPointerException.
        return InvoiceFragment.Items(
            reader.c(fields[0])!!,
            reader.h(fields[1], PageInfoFieldMapper)!!
        )
    }
}
