/*
 * Reads one list item of a response as an object through CategoryAdapter, yielding a
 * GetMyOffersCategoriesQuery.Category.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerDataMapper : Function1<ResponseReader.ListItemReader, GetMyOffersCategoriesQuery.Category> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetMyOffersCategoriesQuery.Category {
        return reader.readObject(CategoryAdapter)
    }
}
