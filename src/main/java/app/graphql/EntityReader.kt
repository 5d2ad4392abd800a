/*
 * Builds a CategoryByKeyEntity from its __typename and its category, which is read by
 * CategoryMetadataMapper. The typename is required through `!!`, while category has no assertion
 * and stays null when the response omits it.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object EntityReader : Function1<ResponseReader, GetCategoryMetadataByCategoryKeyQuery.CategoryByKeyEntity> {
    override fun invoke(reader: ResponseReader): GetCategoryMetadataByCategoryKeyQuery.CategoryByKeyEntity =
        GetCategoryMetadataByCategoryKeyQuery.CategoryByKeyEntity(
            typename = reader.readString(GetCategoryMetadataByCategoryKeyQuery.CategoryByKeyEntity.FIELDS[0])!!,
            category = reader.readObject(GetCategoryMetadataByCategoryKeyQuery.CategoryByKeyEntity.FIELDS[1], CategoryMetadataMapper)
        )
}
