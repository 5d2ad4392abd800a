/*
 * Builds InvoiceFragment.PageInfo from a response reader: typename via readString with !!, then
 * the item count from index 1 through NullChecks.getNonNull.
 */
package invoice

import app.device.NullChecks
import com.apollographql.apollo.api.internal.ResponseReader
internal object PageInfoFieldMapper : Function1<ResponseReader, InvoiceFragment.PageInfo> {
    override fun invoke(reader: ResponseReader): InvoiceFragment.PageInfo {
        val fields = InvoiceFragment.PageInfo.fields
        return InvoiceFragment.PageInfo(
            reader.readString(fields[0])!!,
            NullChecks.getNonNull(reader, fields[1])
        )
    }
}
