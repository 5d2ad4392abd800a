package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object SingleObjectReader : (ResponseReader.ListItemReader) -> TranslatedNameQuery.TranslatedName? {

  /**
   * Reads one list element as an object. A null element is returned as null instead of throwing.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): TranslatedNameQuery.TranslatedName? {
    return reader.readObject(ElasticPriceReader)
  }
}
