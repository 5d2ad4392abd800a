package app.graphql

import app.graphql.BonusPercentageQuery.Data
import com.apollographql.apollo.api.internal.ResponseReader

object PersonContentAdapter : Function1<ResponseReader, BonusPercentageQuery.Company> {
  /**
   * The first field is required, so the !! throws if it is null.
   */
  override fun invoke(reader: ResponseReader): BonusPercentageQuery.Company {
    // The nested object is optional, so a missing value stays null.
    return BonusPercentageQuery.Company(
            reader.readString(BonusPercentageQuery.Company.RESPONSE_FIELDS[0])!!,
            reader.readObject(BonusPercentageQuery.Company.RESPONSE_FIELDS[1], BusinessIdReader))
  }
}
