/*
 * Builds a GetCategoryNameByCatKeyQuery.TranslatedName from a required typename string and a
 * Fragments holder whose only fragment is read at Fragments.FIELDS[0] through
 * app.category.MeetingFragmentMapper; both reads are force-unwrapped, so a null from either throws
 * NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ElasticPriceReader : Function1<ResponseReader, GetCategoryNameByCatKeyQuery.TranslatedName> {
    override fun invoke(reader: ResponseReader): GetCategoryNameByCatKeyQuery.TranslatedName {
        return GetCategoryNameByCatKeyQuery.TranslatedName(
            reader.readString(GetCategoryNameByCatKeyQuery.TranslatedName.FIELDS[0])!!,
            GetCategoryNameByCatKeyQuery.TranslatedName.Fragments(
                reader.readFragment(
                    GetCategoryNameByCatKeyQuery.TranslatedName.Fragments.FIELDS[0],
                    app.category.MeetingFragmentMapper
                )!!
            )
        )
    }
}
