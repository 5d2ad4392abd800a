/*
 * Reads one list element as an object through ElasticPriceReader, giving a nullable TranslatedName
 * per element.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object SingleObjectReader : (ResponseReader.ListItemReader) -> GetCategoryNameByCatKeyQuery.TranslatedName? {

  override fun invoke(reader: ResponseReader.ListItemReader): GetCategoryNameByCatKeyQuery.TranslatedName? {
    return reader.readObject(ElasticPriceReader)
  }
}
