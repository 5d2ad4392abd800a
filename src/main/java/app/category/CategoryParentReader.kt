package app.category

import com.apollographql.apollo.api.internal.ResponseReader
public class CategoryParentReader : Function1<ResponseReader, DeliveryHourHolder.TodayDeliveryHour> {
  /**
   * Returns DeliveryHourHolder.TodayDeliveryHour: the type name plus a fragment parsed by
   * DeliveryHourFragmentMapper. A null for either throws at its !!.
   */
  public override operator fun invoke(reader: ResponseReader): DeliveryHourHolder.TodayDeliveryHour = with(reader) { 
    DeliveryHourHolder.TodayDeliveryHour(
			__typename = readString(DeliveryHourHolder.TodayDeliveryHour.RESPONSE_FIELDS[0])!!
			,
			fragments = DeliveryHourHolder.TodayDeliveryHour.Fragments(
				deliveryHourFragment = readFragment(DeliveryHourHolder.TodayDeliveryHour.Fragments.RESPONSE_FIELDS[0]) { reader ->
					DeliveryHourFragmentMapper().map(reader)
				}!!
			)
		)
	}
}
