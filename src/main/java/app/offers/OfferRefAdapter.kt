/*
 * Reads one list item of ChildCategoriesCountQuery child categories by reading its object with
 * ChildCategoryReader.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

object OfferRefAdapter : Function1<ResponseReader.ListItemReader, ChildCategoriesCountQuery.ChildCategory> {
    override fun invoke(reader: ResponseReader.ListItemReader): ChildCategoriesCountQuery.ChildCategory {
        return reader.readObject(ChildCategoryReader)
    }
}
