package app.views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.quarirel.mojemetrosk.R

/**
 * Binding of shared_cart_view_holder, a shopping list's row: its name, item count, price, the badges of the users it
 * is shared with (or a not-shared note) and who shops now (written from SharedCartViewHolder: the class was missing).
 */
class SharedCartViewHolderBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    val sharedCartName: TextView = rootView.findViewById<TextView>(R.id.evre_vel_name)!!
    val itemCount: TextView = rootView.findViewById<TextView>(R.id.item_count)!!
    val priceWithoutTax: TextView = rootView.findViewById<TextView>(R.id.price_without_tax)!!
    val userBadgeCollection: ViewGroup = rootView.findViewById<ViewGroup>(R.id.user_badge_collection)!!
    val notSharedLayout: View = rootView.findViewById<View>(R.id.not_shared_layout)!!
    val notSharedText: TextView = rootView.findViewById<TextView>(R.id.not_shared_text)!!
    val nowShoppingLayout: View = rootView.findViewById<View>(R.id.now_shopping_layout)!!
    val nowShoppingName: TextView = rootView.findViewById<TextView>(R.id.now_shopping_name)!!

    companion object {
        fun bind(view: View) = SharedCartViewHolderBinding(view)
    }
}
