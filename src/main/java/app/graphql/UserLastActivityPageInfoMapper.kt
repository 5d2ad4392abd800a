/*
 * Reads GetUserLastActivityQuery.PageInfo. The first field's string is required and throws
 * NullPointerException when absent, while the second field's Int passes through and may be null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object UserLastActivityPageInfoMapper : Function1<ResponseReader, GetUserLastActivityQuery.PageInfo> {
    override fun invoke(reader: ResponseReader): GetUserLastActivityQuery.PageInfo {
        val typename =reader.readString(GetUserLastActivityQuery.PageInfo.FIELDS[0])

        return GetUserLastActivityQuery.PageInfo(
            typename!!,
            reader.readInt(GetUserLastActivityQuery.PageInfo.FIELDS[1])
        )
    }
}
