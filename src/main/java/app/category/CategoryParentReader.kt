package app.category

import com.apollographql.apollo.api.internal.ResponseReader
public class CategoryParentReader : Function1<ResponseReader, PeldeTixFragment.TodayDeliveryHour> {
  /**
   * Returns PeldeTixFragment.TodayDeliveryHour: the type name plus a fragment parsed by
   * DeliveryHourFragmentMapper. A null for either throws at its !!.
   */
  public override operator fun invoke(reader: ResponseReader): PeldeTixFragment.TodayDeliveryHour = with(reader) { 
    PeldeTixFragment.TodayDeliveryHour(
			__typename = readString(PeldeTixFragment.TodayDeliveryHour.RESPONSE_FIELDS[0])!!
			,
			fragments = PeldeTixFragment.TodayDeliveryHour.Fragments(
				deliveryHourFragment = readFragment(PeldeTixFragment.TodayDeliveryHour.Fragments.FIELDS[0]) { reader ->
					DeliveryHourFragmentMapper(reader)
				}!!
			)
		)
	}
}
