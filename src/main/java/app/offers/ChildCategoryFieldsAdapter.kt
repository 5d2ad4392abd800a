/*
 * Maps one child-category object: the __typename string first, then the OfferCategoryFragment
 * spread, read through OfferCategoryFragmentAdapter and wrapped in Fragments.
 */
package app.offers

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ChildCategoryFieldsAdapter : Function1<ResponseReader, GetChildCategoriesQuery.ChildCategory> {
    override fun invoke(reader: ResponseReader): GetChildCategoriesQuery.ChildCategory {
        val responseFields: Array<ResponseField> = GetChildCategoriesQuery.ChildCategory.FIELDS
        // FIELDS[0] and Fragments.FIELDS[0] both use the __typename key; a null from either read
        // throws NullPointerException and aborts the list.
        return GetChildCategoriesQuery.ChildCategory(
            reader.readString(responseFields[0])!!,
            GetChildCategoriesQuery.ChildCategory.Fragments(
                reader.readFragment(GetChildCategoriesQuery.ChildCategory.Fragments.FIELDS[0], OfferCategoryFragmentAdapter)!!
            )
        )
    }
}
