/*
 * Turns the availability part of a response into ElasticArticlePreview.Availability, keeping its
 * typename next to a wrapped ElasticAvailabilityFragment.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object NestedFragmentReader : Function1<ResponseReader, ElasticArticlePreview.Availability> {
    /**
     * Reads the typename first, then the fragment body through ElasticAvailabilityFragment.read. A null
     * from either throws.
     */
    override fun invoke(reader: ResponseReader): ElasticArticlePreview.Availability {
        val _typename = reader.readString(ElasticArticlePreview.Availability.FIELDS[0])!!
        // The fragment body is read through the wrapper's single Fragments entry, from the same
        // response object the typename was read from.
        val _fragments = reader.readFragment(ElasticArticlePreview.Availability.Fragments.FIELDS[0]) { ElasticAvailabilityFragment.read(it) }!!
        return ElasticArticlePreview.Availability(
            __typename = _typename,
            fragments = ElasticArticlePreview.Availability.Fragments(
                elasticAvailabilityFragment = _fragments))
    }
}
