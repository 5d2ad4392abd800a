package app.offers

import app.offers.PricedDataOperation.Datum

object ConditionalNodeReader : (s3.l_2.a_2) -> Datum? {

  /**
   * The nullable Datum? return type allows a null here, although MediaItemReader itself never
   * returns one.
   */
  override fun invoke(reader: s3.l_2.a_2): Datum? =
      reader.b(MediaItemReader)

}
