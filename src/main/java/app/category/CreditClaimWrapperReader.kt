package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object CreditClaimWrapperReader : Function1<ResponseReader, ElasticArticlePreview.Price> {
    /**
     * Builds the price wrapper: the typename first, then the fragment body through ElasticPriceFragment.
     * A null from either throws.
     */
    override fun invoke(reader: ResponseReader): ElasticArticlePreview.Price {
        val _typename = reader.readString(ElasticArticlePreview.Price.FIELDS[0])!!
        val _fragments = reader.readFragment(ElasticArticlePreview.Price.Fragments.FIELDS[0]) { ElasticPriceFragment(it) }!!
        return ElasticArticlePreview.Price(
            __typename = _typename,
            fragments = ElasticArticlePreview.Price.Fragments(
                elasticPriceFragment = _fragments)
        )
    }
}
