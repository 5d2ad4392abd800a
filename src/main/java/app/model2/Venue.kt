/*
 * Describes a venue by id and name, an optional address, two bounding corner points, counts,
 * category, update time and hours.
 */
package app.model2

import app.voucher3.VoucherProto

class Venue(
    val venueId: String,
    val name: String,
    val address: String?,
    val topLeft: Coordinates,
    val bottomRight: Coordinates,
    val capacity: Int,
    val floor: Int,
    val category: String,
    val updatedAt: Long,
    val hours: VoucherProto.DiscountType
)
