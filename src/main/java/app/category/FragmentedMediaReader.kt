package app.category

import com.apollographql.apollo.api.internal.ResponseReader
internal class FragmentedMediaReader : Function1<ResponseReader, AvailabilityHolder.Availability> {
  /**
   * Returns AvailabilityHolder.Availability, with the fragment parsed by AvailabilityReader. Both
   * the type name and the fragment are required, so a null for either throws.
   */
  public override operator fun invoke(reader: ResponseReader): AvailabilityHolder.Availability = with(reader) { 
 		AvailabilityHolder.Availability(
			__typename = readString(AvailabilityHolder.Availability.FIELDS[0])!!,
			fragments = AvailabilityHolder.Availability.Fragments(
				availabilityFragment = readFragment(AvailabilityHolder.Availability.Fragments.RESPONSE_FIELDS[0]) { reader ->
					AvailabilityReader().invoke(reader)
				}!!
			)
		)
	}
}
