package invoice

import app.device.NullChecks
import json.stream.l_2

internal object PageInfoFieldMapper : Function1<l_2, InvoiceFragment.PageInfo> {
    override fun invoke(reader: l_2): InvoiceFragment.PageInfo {
        val fields = InvoiceFragment.PageInfo.fields
        // itemCount goes through NullChecks.get rather than a direct reader call with !!.
        return InvoiceFragment.PageInfo(
            reader.c(fields[0])!!,
            NullChecks.get(reader, fields[1])
        )
    }
}
