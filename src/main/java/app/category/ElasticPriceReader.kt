/*
 * Reads one ElasticCategoryArticlePreviewFragment.Price and serves as a plain function value. It
 * reads the __typename string first, then the price fragment through ElasticPriceFragment.invoke,
 * and !! makes both required non-null.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object ElasticPriceReader : Function1<ResponseReader, ElasticCategoryArticlePreviewFragment.Price> {
    override fun invoke(reader: ResponseReader): ElasticCategoryArticlePreviewFragment.Price {
        val __typename = reader.readString(ElasticCategoryArticlePreviewFragment.Price.FIELDS[0])!!
        val fragment = reader.readFragment(ElasticCategoryArticlePreviewFragment.Price.Fragments.FIELDS[0]) { fragmentReader ->
            ElasticPriceFragment.invoke(fragmentReader)
        }!!
        return ElasticCategoryArticlePreviewFragment.Price(
            __typename,
            ElasticCategoryArticlePreviewFragment.Price.Fragments(
                fragment
            )
        )
    }
}
