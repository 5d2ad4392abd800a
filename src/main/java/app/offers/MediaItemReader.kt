package app.offers

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.offers.GetVirtualArticlesForVoucherQuery.VirtualArticleVoucherDatum as Datum

object MediaItemReader : (ResponseReader) -> Datum {

  /**
   * Reads Datum.FIELDS in the order typename, value, price. fields[1] must be a ResponseField.CustomTypeField or the
   * cast throws, and any null throws.
   */
  override fun invoke(reader: ResponseReader): Datum {
    val fields = Datum.FIELDS
    val typename = reader.readString(fields[0])!!
    val value = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
    val price = reader.readObject(fields[2], PriceReader)!!

    return Datum(typename, value, price)
  }

}
