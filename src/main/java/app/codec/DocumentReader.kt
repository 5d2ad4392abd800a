/*
 * Decodes GetUserInvoices from a ResponseReader, reading FIELDS by index and passing the nested
 * object to DeviceTokenReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

internal object DocumentReader : Function1<ResponseReader, GetUserInvoicesQuery.GetUserInvoices> {
    override fun invoke(reader: ResponseReader): GetUserInvoicesQuery.GetUserInvoices {
        val f = GetUserInvoicesQuery.GetUserInvoices.FIELDS
        // A null list or null element throws NullPointerException through the !! checks.
        return GetUserInvoicesQuery.GetUserInvoices(
            reader.readString(f[0])!!,
            reader.readObject(f[1], DeviceTokenReader)!!,
            reader.readList(f[2]) { item -> EdgeListMapper(item)!! }!!.map { it!! },
        )
    }
}
