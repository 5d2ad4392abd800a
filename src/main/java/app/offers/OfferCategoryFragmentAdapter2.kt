/*
 * Delegates to OfferCategoryFragment.Mapper; ChildCategoryFieldsAdapter passes it to readFragment
 * when it reads a child category.
 */
package app.offers

import app.media3.OfferCategoryFragment
import com.apollographql.apollo.api.internal.ResponseReader

object OfferCategoryFragmentAdapter : Function1<ResponseReader, OfferCategoryFragment> {
    override fun invoke(reader: ResponseReader): OfferCategoryFragment {
        return OfferCategoryFragment.Mapper.map(reader)
    }
}
