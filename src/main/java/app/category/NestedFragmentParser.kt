/*
 * Adapts ElasticAvailabilityFragment.read into a function value, so BusinessWrapperParser can pass
 * it to readFragment.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object NestedFragmentParser : Function1<ResponseReader, ElasticAvailabilityFragment> {
    override fun invoke(from: ResponseReader): ElasticAvailabilityFragment {
        return ElasticAvailabilityFragment.read(from)
    }
}
