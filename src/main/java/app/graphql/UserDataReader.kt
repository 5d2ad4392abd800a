/*
 * Builds CategoryMetadataQuery.GetCategoryById from a reader by reading a required string and then
 * a required object mapped by CategoryRefMapper, and either one being null throws.
 */
package app.graphql

import app.graphql.CategoryMetadataQuery.GetCategoryById
import com.apollographql.apollo.api.internal.ResponseReader

object UserDataReader : (ResponseReader) -> GetCategoryById {
    override fun invoke(reader: ResponseReader): GetCategoryById = GetCategoryById(
        reader.readString(GetCategoryById.RESPONSE_FIELDS[0])!!,
        reader.readObject(GetCategoryById.RESPONSE_FIELDS[1], CategoryRefMapper)!!,
    )
}
