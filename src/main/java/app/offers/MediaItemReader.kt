package app.offers

import app.offers.PricedDataOperation.Datum

object MediaItemReader : (s3.l_2) -> Datum {

  /**
   * Reads Datum.FIELDS in the order typename, value, price. fields[1] must be a q3.p_2.d_2 or the
   * cast throws, and any null throws.
   */
  override fun invoke(reader: s3.l_2): Datum {
    val fields = Datum.FIELDS
    val typename = reader.c(fields[0])!!
    val value = reader.d<String>(fields[1] as q3.p_2.d_2)!!
    val price = reader.h(fields[2], PriceReader)!!

    return Datum(typename, value, price)
  }

}
