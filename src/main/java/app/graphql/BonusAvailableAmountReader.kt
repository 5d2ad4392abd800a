/*
 * Builds a GetCategoryByIdQuery.PageInfo by position: slot 0 is a required string, where !! throws
 * on null, and slot 1 is an Int passed through as read.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
object BonusAvailableAmountReader   : Function1<ResponseReader, GetCategoryByIdQuery.PageInfo> {
    override fun invoke(reader: ResponseReader): GetCategoryByIdQuery.PageInfo {
        val fields = GetCategoryByIdQuery.PageInfo.RESPONSE_FIELDS

        return GetCategoryByIdQuery.PageInfo(
            reader.readString(fields[0])!!,
            reader.readInt(fields[1])
        )
    }
}
