/*
 * Reads a page-info record by position: the type name from the first field and the has-next-page
 * flag from the second, and throws if either is null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object DeviceTokenReader : Function1<ResponseReader, GetUserInvoicesQuery.PageInfo> {

    override operator fun invoke(reader: ResponseReader): GetUserInvoicesQuery.PageInfo {
        val fields = GetUserInvoicesQuery.PageInfo.FIELDS

        val typeName = reader.readString(fields[0])!!
        val hasNextPage = reader.readBoolean(fields[1])!!

        return GetUserInvoicesQuery.PageInfo(typeName, hasNextPage)
    }
}
