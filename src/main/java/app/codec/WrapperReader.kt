/*
 * Decodes a QueryList from a ResponseReader: a required string, then the required nested object
 * decoded by DocumentReader, so a null in either throws.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

internal object WrapperReader : Function1<ResponseReader, GetUserInvoicesQuery.QueryList> {
    override fun invoke(reader: ResponseReader): GetUserInvoicesQuery.QueryList {
        val f = GetUserInvoicesQuery.QueryList.FIELDS
        return GetUserInvoicesQuery.QueryList(
            reader.readString(f[0])!!,
            reader.readObject(f[1], DocumentReader)!!,
        )
    }
}
