/*
 * Parcelable record of one availability entry: quantity, last-change and next-delivery values,
 * business id and status.
 */
package app.mapper

import android.os.Parcelable
import app.api.graphql.AvailabilityStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnterpriseAvailability(
    val qty: Int,
    val lastChange: Long,
    val nextDelivery: Long?,
    val businessId: String,
    val status: AvailabilityStatus
) : Parcelable
