/*
 * Reads each list element as an object through CategoryFilterFieldsReader, turning it into a
 * CategoryFiltersQuery.CategoryFilter.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CategoryFiltersReader : Function1<ResponseReader.ListItemReader, CategoryFiltersQuery.CategoryFilter> {
    override fun invoke(reader: ResponseReader.ListItemReader): CategoryFiltersQuery.CategoryFilter {
        return reader.readObject(CategoryFilterFieldsReader)
    }
}
