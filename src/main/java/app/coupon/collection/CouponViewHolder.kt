/*
 * Binds one CouponViewData to a list row. It copies its text fields into the views, hides the
 * shadow for unavailable coupons, strikes through the old price, loads the image and wires a
 * throttled click that passes the item back to onClick.
 */
package app.coupon.collection

import android.graphics.Paint
import android.view.View
import app.image.ImageBinder
import app.ui.adapter.ItemViewHolder
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import media.MediaItemMapper

class CouponViewHolder(
    private val binding: CouponViewHolderBinding,
    private val scope: CoroutineScope,
    private val onClick: (CouponViewData) -> Unit
) : ItemViewHolder<CouponViewData>(binding.root) {
    override fun bind(item: CouponViewData?, position: Int, imageScaler: ImageBinder) {
        // A null item returns early, so the row keeps whatever it showed before.
        val data = item ?: return
        binding.priceTypeIcon.text = data.name
        binding.priceTypeTitleBonus.text = data.pointPrice
        binding.priceTypeTitle.text = data.oldPrice
        binding.priceWithoutTaxBonus.text = data.taxText
        binding.priceWithTaxBonus.text = data.price
        binding.layout.text = data.discountPercent
        binding.shadow.visibility = if (data.unavailable) View.GONE else View.VISIBLE
        // The flag is OR-ed in so other paint flags are kept, and binding again leaves it set.
        binding.priceTypeTitle.paintFlags =
            binding.priceTypeTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        imageScaler.bindImage(
            binding.image,
            data.imageUrl?.let { url -> MediaItemMapper.createMediaItem(url, 1, 1) },
            R.attr.placeHolderArticle
        )
        // The listener is replaced on each bind, so a click always reports the item bound last.
        binding.root.setOnClickWithThrottle(scope) { onClick(data) }
    }

    companion object
}
