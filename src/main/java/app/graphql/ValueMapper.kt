/*
 * Builds a ClaimsQuery.PageInfo from two fields: a required string, where null throws
 * NullPointerException, and an int passed on as read.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ValueMapper : Function1<ResponseReader, ClaimsQuery.PageInfo> {
    override operator fun invoke(reader: ResponseReader): ClaimsQuery.PageInfo =
        ClaimsQuery.PageInfo(
            reader.readString(ClaimsQuery.PageInfo.FIELDS[0])!!,
            reader.readInt(ClaimsQuery.PageInfo.FIELDS[1])
        )
}
