package invoice

import q3.p_2
import json.stream.l_2

internal object StoreFieldMapper : Function1<l_2, InvoiceFragment.Store> {
    override fun invoke(reader: l_2): InvoiceFragment.Store {
        val fields = InvoiceFragment.Store.fields
        // Id comes from the d_2 field and is cast to String. A null in any field throws.
        return InvoiceFragment.Store(
            reader.c(fields[0])!!,
            reader.d(fields[1] as p_2.d_2)!! as String,
            reader.c(fields[2])!!
        )
    }
}
