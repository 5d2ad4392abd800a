/*
 * Builds GetCategoryByKeyQuery.PageInfo from a required __typename and an integer count.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object CountReader : Lambda<GetCategoryByKeyQuery.PageInfo>(1),
    (ResponseReader) -> GetCategoryByKeyQuery.PageInfo {
    override fun invoke(reader: ResponseReader): GetCategoryByKeyQuery.PageInfo {
        val fields = GetCategoryByKeyQuery.PageInfo.FIELDS
        val __typename = reader.readString(fields[0])!!
        // readInt is not forced non-null, so a missing count reaches PageInfo as null.
        val count = reader.readInt(fields[1])
        return GetCategoryByKeyQuery.PageInfo(__typename, count)
    }
}
