/*
 * Builds a GetMyOffersCategoriesQuery.Category from one object: the __typename string first, then
 * the spread OfferCategoryFragment, read through OfferCategoryFragmentAdapter2.
 */
package app.offers

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CategoryAdapter : Function1<ResponseReader, GetMyOffersCategoriesQuery.Category> {
    override fun invoke(reader: ResponseReader): GetMyOffersCategoriesQuery.Category {
        val responseFields: Array<ResponseField> = GetMyOffersCategoriesQuery.Category.FIELDS
        // Each !! turns a missing value into a NullPointerException, so an absent typename or
        // fragment stops the whole parse instead of yielding a partial category.
        return GetMyOffersCategoriesQuery.Category(
            reader.readString(responseFields[0])!!,
            GetMyOffersCategoriesQuery.Category.Fragments(
                reader.readFragment(GetMyOffersCategoriesQuery.Category.Fragments.FIELDS[0], OfferCategoryFragmentAdapter2)!!
            )
        )
    }
}
