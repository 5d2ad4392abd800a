/*
 * Builds a Price from Price.FIELDS in index order: a required typename, then the amounts at
 * indexes 1 and 2, each read by DoubleExtractor.fetchDouble and passed to Price in that order.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader
import app.offers.GetVirtualArticlesForVoucherQuery.Price
import app.category.DoubleExtractor

object PriceReader : (ResponseReader) -> Price {

  override fun invoke(reader: ResponseReader): Price {
    val fields = Price.FIELDS
    val typename = reader.readString(fields[0])!!
    val firstAmount = DoubleExtractor.fetchDouble(reader, fields[1])
    val secondAmount = DoubleExtractor.fetchDouble(reader, fields[2])

    return Price(typename, firstAmount, secondAmount)
  }

}
