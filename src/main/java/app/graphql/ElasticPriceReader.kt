package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename, then the TranslatedName fragment. `!!` throws if the fragment does not apply.
 */
object ElasticPriceReader : Function1<ResponseReader, GetCategoryNameByIdQuery.TranslatedName> {
    override fun invoke(reader: ResponseReader): GetCategoryNameByIdQuery.TranslatedName {
        return GetCategoryNameByIdQuery.TranslatedName(
            reader.readString(GetCategoryNameByIdQuery.TranslatedName.FIELDS[0])!!,
            GetCategoryNameByIdQuery.TranslatedName.Fragments(
                reader.readFragment(
                    GetCategoryNameByIdQuery.TranslatedName.Fragments.FIELDS[0],
                    TranslatedNameFragmentMapper
                )!!
            )
        )
    }
}
