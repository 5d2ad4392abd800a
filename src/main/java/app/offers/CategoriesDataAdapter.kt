/*
 * Reads one list item of banner-query edges by reading its object with CategoryDataAdapter.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

object CategoriesDataAdapter : Function1<ResponseReader.ListItemReader, MyOffersBannerQuery.Edge> {
    override fun invoke(reader: ResponseReader.ListItemReader): MyOffersBannerQuery.Edge {
        return reader.readObject(CategoryDataAdapter)
    }
}
