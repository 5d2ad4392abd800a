package databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/**
 * Binding of voucher_article_view_holder: a voucher article's name, picture, its price and the
 * struck-through original price, the in-app price label and the tax title (written from
 * CategoryViewHolderFactory, which builds it, and VoucherArticleViewHolder, which reads it: the
 * class was missing).
 */
class VoucherArticleViewHolderBinding(
    private val root: MaterialCardView,
    val name: TextView,
    val image: ImageView,
    val price: TextView,
    val originalPrice: TextView,
    val priceInAppLabel: TextView,
    val priceTitle: TextView,
) : ViewBinding {
    override fun getRoot(): MaterialCardView = root
}
