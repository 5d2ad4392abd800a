/*
 * Maps a DeviceQuery response object into DownloadCsvQuery.DeviceQuery. The error string is
 * matched to a DeviceError constant, which is stored as that constant's ordinal plus one; the
 * nested object is read through DeviceQuery1Mapper.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.DeviceError

internal object DeviceQueryMapper : Function1<ResponseReader, DownloadCsvQuery.DeviceQuery> {
  public override operator fun invoke(reader: ResponseReader): DownloadCsvQuery.DeviceQuery = reader.run {
    val fields = DownloadCsvQuery.DeviceQuery.FIELDS
    // The type name is required, and the `!!` throws if it is absent.
    val typename = readString(fields[0])!!
    // Raw values without a matching constant fall back to UNKNOWN__.
    val error = readString(fields[1])?.let { rawValue ->
      (DeviceError.values().firstOrNull { it.rawValue == rawValue } ?: DeviceError.UNKNOWN__).ordinal + 1
    }
    // There is no `!!` here because this field is declared nullable, so an absent object stays
    // null. The error above is null when absent, otherwise an Int such as 1 for the constant at
    // ordinal 0.
    val deviceQuery = readObject(fields[2], DeviceQuery1Mapper)
    DownloadCsvQuery.DeviceQuery(
      __typename = typename,
      error = error,
      deviceQuery = deviceQuery
    )
  }
}
