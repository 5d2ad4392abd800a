/*
 * Wraps DeliveryHourFragment.read as a function value for readers that take a ResponseReader
 * mapper.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
object TodayDeliveryHourFragmentMapper : Function1<ResponseReader, DeliveryHourFragment> {
  override fun invoke(reader: ResponseReader): DeliveryHourFragment {
    return DeliveryHourFragment.read(reader)
  }
}
