/*
 * Reads one list element as an object through ElasticPriceReader, giving an
 * ElasticCategoryArticlePreviewFragment.Price for list callbacks that receive a ListItemReader.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object ObjectFieldParser : Function1<ResponseReader.ListItemReader, ElasticCategoryArticlePreviewFragment.Price> {
    override fun invoke(from: ResponseReader.ListItemReader): ElasticCategoryArticlePreviewFragment.Price {
        return from.readObject( ElasticPriceReader );
    }
}
