package app.graphql

import app.graphql.BonusPercentageQuery.Data
import com.apollographql.apollo.api.internal.ResponseReader

object PersonContentAdapter : Function1<ResponseReader, BonusPercentageQuery.Data> {
  /**
   * The first field is required, so the !! throws if it is null.
   */
  override fun invoke(reader: ResponseReader): BonusPercentageQuery.Data {
    // The nested object is optional, so a missing value stays null.
    return BonusPercentageQuery.Data(
            reader.readString(Data.FIELDS[0])!!,
            reader.readObject(Data.FIELDS[1], BusinessIdReader))
  }
}
