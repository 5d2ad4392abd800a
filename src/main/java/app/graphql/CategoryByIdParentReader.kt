/*
 * Builds a GetCategoryByIdQuery.Parent from a reader by reading a required string and then a
 * required int by field position, and either value being null throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CategoryByIdParentReader : (ResponseReader) -> GetCategoryByIdQuery.Parent {
    override fun invoke(reader: ResponseReader): GetCategoryByIdQuery.Parent = GetCategoryByIdQuery.Parent(
        reader.readString(GetCategoryByIdQuery.Parent.RESPONSE_FIELDS[0])!!,
        reader.readInt(GetCategoryByIdQuery.Parent.RESPONSE_FIELDS[1])!!,
    )
}
