/*
 * Builds an ElasticArticleFragment.Availability from a response object. It reads __typename, then
 * reads the first fragment field through NestedFragmentParser, which hands it to
 * ElasticAvailabilityFragment.read. The result is wrapped in Availability.Fragments.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object BusinessWrapperParser : Function1<ResponseReader, ElasticArticleFragment.Availability> {
    override fun invoke(from: ResponseReader): ElasticArticleFragment.Availability {
        val creator = ElasticArticleFragment.Availability;

        val _typename = from.readString(creator.FIELDS.get(0))!!;
        val fragmentsCreator = ElasticArticleFragment.Availability.Fragments;
        // A null fragment result throws at `!!`, so an Availability is never built without its
        // fragment.
        val _availabilityFragment = from.readFragment(fragmentsCreator.FIELDS.get(0), NestedFragmentParser)!!;
        val _fragments = ElasticArticleFragment.Availability.Fragments(_availabilityFragment);

        val builder = ElasticArticleFragment.Availability(_typename,_fragments);

        return builder
    }
}
