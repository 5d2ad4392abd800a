/*
 * Wraps OfferCategoryFragment.Mapper as a function so CategoryAdapter can pass it to readFragment
 * when it reads a category.
 */
package app.offers

import app.media3.OfferCategoryFragment
import com.apollographql.apollo.api.internal.ResponseReader

object OfferCategoryFragmentAdapter2 : Function1<ResponseReader, OfferCategoryFragment> {
    override fun invoke(reader: ResponseReader): OfferCategoryFragment {
        return OfferCategoryFragment.Mapper.map(reader)
    }
}
