package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
object BonusReader    :Function1<ResponseReader, GetCategoryMetadataByCategoryKeyQuery.GetCategoryByKey> {
    override fun invoke(reader: ResponseReader): GetCategoryMetadataByCategoryKeyQuery.GetCategoryByKey {
        val factory = GetCategoryMetadataByCategoryKeyQuery.GetCategoryByKey.Companion
        val fields = factory.RESPONSEFIELDS;

        // Both fields are required: the second is read with BusinessesMetadataMapper and throws if null or not
        // BusinessesMetadata.
        return GetCategoryMetadataByCategoryKeyQuery.GetCategoryByKey(reader.readString(fields[0])!!,

            reader.readObject(fields[1], BusinessesMetadataMapper)!!
        )
    }
}
