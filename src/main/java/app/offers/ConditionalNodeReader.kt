package app.offers

import com.apollographql.apollo.api.internal.ResponseReader
import app.offers.PricedDataOperation.Datum

object ConditionalNodeReader : (ResponseReader.ListItemReader) -> Datum? {

  /**
   * The nullable Datum? return type allows a null here, although MediaItemReader itself never
   * returns one.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): Datum? =
      reader.readObject(MediaItemReader)

}
