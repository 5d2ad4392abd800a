/*
 * Static category tile with an id, a drawable resource and a selected flag.
 */
package app.categories.ui

import androidx.annotation.DrawableRes
import com.quarirel.core.domain.model.IEntityIdentifiable

class CouponItem(
    private val id: String,
    @param:DrawableRes val iconRes: Int,
    val selected: Boolean
) : IEntityIdentifiable<CouponItem> {
    override fun getId(): String = id

    /**
     * Equal only when id, icon and selection all match; no change payload is given.
     */
    override fun isSameEntity(o: CouponItem): Boolean =
        id == o.id && iconRes == o.iconRes && selected == o.selected

    override fun getChangePayload(o: CouponItem): Any? = null
}
