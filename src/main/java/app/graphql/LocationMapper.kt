package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response object to ActualStatus.
 */
object LocationMapper : (ResponseReader) -> ActualStatus {
  operator override fun invoke(reader: ResponseReader): ActualStatus {
    val F = ActualStatus.FIELDS
    // Indices follow ActualStatus.FIELDS order. A null type, latitude or longitude throws
    // NullPointerException.
    val type = reader.readString(F[0])!!
    val latitude = reader.readDouble(F[1])!!
    val longitude = reader.readDouble(F[2])!!
    return ActualStatus(
      type = type,
      latitude = latitude,
      longitude = longitude
    )
  }
}
