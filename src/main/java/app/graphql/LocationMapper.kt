package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response object to CreditModuleWidgetDataQuery.ActualStatus.
 */
object LocationMapper : (ResponseReader) -> CreditModuleWidgetDataQuery.ActualStatus {
  operator override fun invoke(reader: ResponseReader): CreditModuleWidgetDataQuery.ActualStatus {
    val F = CreditModuleWidgetDataQuery.ActualStatus.FIELDS
    // Indices follow CreditModuleWidgetDataQuery.ActualStatus.FIELDS order. A null type, latitude or longitude throws
    // NullPointerException.
    val type = reader.readString(F[0])!!
    val latitude = reader.readDouble(F[1])!!
    val longitude = reader.readDouble(F[2])!!
    return CreditModuleWidgetDataQuery.ActualStatus(
      __typename = type,
      total_credit = latitude,
      used_credit = longitude
    )
  }
}
