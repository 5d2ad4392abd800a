/*
 * Builds a BusinessesMetadata from the required string at RESPONSE_FIELDS[0], then two values read
 * through NullChecks.getNonNull for RESPONSE_FIELDS[1] and [2], passed in constructor order. A
 * null first value throws at !!.
 */
package app.graphql

import app.device.NullChecks
import app.graphql.GetBannerCountByIdQuery.BusinessesMetadata
import com.apollographql.apollo.api.internal.ResponseReader

object ScheduleItemAdapter : Function1<ResponseReader, GetBannerCountByIdQuery.BusinessesMetadata> {
  override fun invoke(reader: ResponseReader): GetBannerCountByIdQuery.BusinessesMetadata {
    return GetBannerCountByIdQuery.BusinessesMetadata(
            reader.readString(BusinessesMetadata.RESPONSE_FIELDS[0])!!,
            NullChecks.getNonNull(reader, BusinessesMetadata.RESPONSE_FIELDS[1]),
            NullChecks.getNonNull(reader, BusinessesMetadata.RESPONSE_FIELDS[2]))
  }
}
