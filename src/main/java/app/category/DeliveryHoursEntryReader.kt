/*
 * Builds a PeldeTixFragment.DeliveryHour from a reader: the first response field is read as a
 * string, and the fragment is read through TodayDeliveryHourFragmentMapper.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object DeliveryHoursEntryReader : Function1<ResponseReader, Any> {
    //PeldeTixFragment，读响应
    override fun invoke(reader: ResponseReader): Any {
        // Both !! assertions throw NullPointerException when the string or the fragment comes back
        // null.
        return PeldeTixFragment.DeliveryHour(
        reader.readString(PeldeTixFragment.DeliveryHour.RESPONSE_FIELDS[0])!!, PeldeTixFragment.DeliveryHour.Fragments(
            reader.readFragment
                (PeldeTixFragment.DeliveryHour.Fragments.FIELDS[0], TodayDeliveryHourFragmentMapper)!!
    )
    )
    }
}
