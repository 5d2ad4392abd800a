package app.offers

import app.offers.PricedDataOperation.Price
import app.category.DoubleExtractor

object PriceReader : (s3.l_2) -> Price {

  override fun invoke(reader: s3.l_2): Price {
    val fields = Price.FIELDS
    val typename = reader.c(fields[0])!!
    // Both amounts go through DoubleExtractor and, unlike typename, are not forced non-null with
    // !! here.
    val firstAmount = DoubleExtractor.fetchDouble(reader, fields[1])
    val secondAmount = DoubleExtractor.fetchDouble(reader, fields[2])

    return Price(typename, firstAmount, secondAmount)
  }

}
