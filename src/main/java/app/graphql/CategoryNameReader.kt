/*
 * Builds GetGalveTraQuery.Company from a required __typename plus the object at FIELDS index 1,
 * read with ChildrenConnectionMapper.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object CategoryNameReader : Lambda<GetGalveTraQuery.Company>(1),
    (ResponseReader) -> GetGalveTraQuery.Company {
    override fun invoke(reader: ResponseReader): GetGalveTraQuery.Company {
        val fields = GetGalveTraQuery.Company.FIELDS
        val __typename = reader.readString(fields[0])!!
        // No !! here, so a null object reaches the constructor as null details.
        val details = reader.readObject(fields[1], ChildrenConnectionMapper)
        return GetGalveTraQuery.Company(__typename, details)
    }
}
