/*
 * Row model for the coupon list. getId gives identity, while isSameEntity compares id and all the
 * shown text but leaves out unavailable, so a change in availability alone counts as the same
 * content.
 */
package app.coupon.collection

import com.quarirel.core.domain.model.IEntityIdentifiable

class CouponViewData(
    private val id: String,
    val name: String,
    val imageUrl: String?,
    val price: String,
    val oldPrice: String,
    val taxText: String,
    val pointPrice: String,
    val discountPercent: String,
    val unavailable: Boolean
) : IEntityIdentifiable<CouponViewData> {
    override fun getId(): String = id

    override fun isSameEntity(other: CouponViewData): Boolean =
        id == other.id &&
                name == other.name &&
                imageUrl == other.imageUrl &&
                price == other.price &&
                oldPrice == other.oldPrice &&
                taxText == other.taxText &&
                pointPrice == other.pointPrice &&
                discountPercent == other.discountPercent

    /**
     * A null payload offers no partial-update data for rows that changed.
     */
    override fun getChangePayload(other: CouponViewData): Any? = null
}
