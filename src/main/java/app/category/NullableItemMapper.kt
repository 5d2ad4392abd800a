/*
 * Reads each element of a delivery-hours list as an object through DeliveryHoursEntryReader,
 * exposing one shared mapper instance.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

class NullableItemMapper : Function1<ResponseReader.ListItemReader, PeldeTixFragment.DeliveryHour?> {
  override fun invoke(reader: ResponseReader.ListItemReader): PeldeTixFragment.DeliveryHour? =
      reader.readObject(DeliveryHoursEntryReader) as PeldeTixFragment.DeliveryHour

  companion object {
    @JvmField
    val instance = NullableItemMapper()
  }
}
