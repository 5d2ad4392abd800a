/*
 * Reads one list item as a GetCategoryNameByCatKeyQuery.TranslatedName by passing the item's
 * object to ElasticPriceReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object RootDataReader : (ResponseReader.ListItemReader) -> GetCategoryNameByCatKeyQuery.TranslatedName {
    override fun invoke(reader: ResponseReader.ListItemReader): GetCategoryNameByCatKeyQuery.TranslatedName = reader.readObject(ElasticPriceReader)
}
