/*
 * Reads one list item as a nested object, handing its fields to MediaItemReader to build a
 * VirtualArticleVoucherDatum.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader
import app.offers.GetVirtualArticlesForVoucherQuery.VirtualArticleVoucherDatum as Datum

object ConditionalNodeReader : (ResponseReader.ListItemReader) -> Datum {

  override fun invoke(reader: ResponseReader.ListItemReader): Datum =
      reader.readObject(MediaItemReader)

}
