package app.coupon.collection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.quarirel.mojemetrosk.R

/**
 * Binding of a coupon's row (coupon_view_holder): its name, points, prices, tax label, discount,
 * picture and the shade over a coupon the balance does not cover. Written from its caller
 * (CouponViewHolder), which reads it by these names; it named the merged PriceItemBinding.
 */
class CouponViewHolderBinding(
    private val root: View,
    val priceTypeIcon: TextView,
    val priceTypeTitleBonus: TextView,
    val priceTypeTitle: TextView,
    val priceWithoutTaxBonus: TextView,
    val priceWithTaxBonus: TextView,
    val layout: TextView,
    val shadow: View,
    val image: ImageView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CouponViewHolderBinding {
            val root = inflater.inflate(R.layout.coupon_view_holder, parent, attach)
            return CouponViewHolderBinding(
                root,
                root.requireViewById<TextView>(R.id.coupon_name),
                root.requireViewById<TextView>(R.id.coupon_points),
                root.requireViewById<TextView>(R.id.coupon_old_price),
                root.requireViewById<TextView>(R.id.coupon_tax),
                root.requireViewById<TextView>(R.id.coupon_price),
                root.requireViewById<TextView>(R.id.coupon_discount),
                root.requireViewById<View>(R.id.coupon_shadow),
                root.requireViewById<ImageView>(R.id.coupon_image),
            )
        }
    }
}
