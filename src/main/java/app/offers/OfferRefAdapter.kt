package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as a nested object through ChildCategoryReader.
 */
object OfferRefAdapter : Function1<ResponseReader.ListItemReader, ListItemsQuery.ChildCategory> {
    override fun invoke(reader: ResponseReader.ListItemReader): ListItemsQuery.ChildCategory {
        return reader.readObject(ChildCategoryReader)
    }
}
