/*
 * Builds PersonsByCategoryQuery.PageInfo from a required __typename and an optional integer count,
 * taken from FIELDS indices 0 and 1.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object IdCountReader : Lambda<PersonsByCategoryQuery.PageInfo>(1),
    (ResponseReader) -> PersonsByCategoryQuery.PageInfo {
    override fun invoke(reader: ResponseReader): PersonsByCategoryQuery.PageInfo {
        val fields = PersonsByCategoryQuery.PageInfo.FIELDS
        val __typename = reader.readString(fields[0])!!
        // Without !!, a null count is passed on as null.
        val count = reader.readInt(fields[1])
        return PersonsByCategoryQuery.PageInfo(__typename, count)
    }
}
