/*
 * Turns one element of a child-category list into a ChildCategory by reading it as an object with
 * ChildCategoryFieldsAdapter.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

object ChildCategoryAdapter : Function1<ResponseReader.ListItemReader, GetChildCategoriesQuery.ChildCategory> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetChildCategoriesQuery.ChildCategory {
        return reader.readObject(ChildCategoryFieldsAdapter)
    }
}
