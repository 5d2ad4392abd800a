package app.views

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.mojemetrosk.R

/**
 * Binding of shared_cart_detail_fragment, with the views that the detail fragment and its pieces
 * read (written from its callers, SharedCartDetailFragment and app/evrevel/detail: the class was
 * missing).
 */
class SharedCartDetailBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    val addUserButton: TextView = rootView.findViewById<TextView>(R.id.add_user_button)!!
    val cancelAll: TextView = rootView.findViewById<TextView>(R.id.cancel_all)!!
    val cartDescription: TextView = rootView.findViewById<TextView>(R.id.cart_description)!!
    val cartName: TextView = rootView.findViewById<TextView>(R.id.cart_name)!!
    val code: TextView = rootView.findViewById<TextView>(R.id.code)!!
    val dataLayout: View = rootView.findViewById<View>(R.id.data_layout)!!
    val description: TextView = rootView.findViewById<TextView>(R.id.description)!!
    val descriptionText: TextView = rootView.findViewById<TextView>(R.id.description_text)!!
    val errorState: ErrorStateView = rootView.findViewById<ErrorStateView>(R.id.error_state)!!
    val sharedCartInfoLayout: View = rootView.findViewById<View>(R.id.evre_vel_info_layout)!!
    val sharedCartName: TextView = rootView.findViewById<TextView>(R.id.evre_vel_name)!!
    val loadingState: ContentLoadingProgressBar = rootView.findViewById<ContentLoadingProgressBar>(R.id.loading_state)!!
    val nowShoppingLayout: View = rootView.findViewById<View>(R.id.now_shopping_layout)!!
    val nowShoppingName: TextView = rootView.findViewById<TextView>(R.id.now_shopping_name)!!
    val nowShoppingTime: TextView = rootView.findViewById<TextView>(R.id.now_shopping_time)!!
    val ownerName: TextView = rootView.findViewById<TextView>(R.id.owner_name)!!
    val permissionsButton: View = rootView.findViewById<View>(R.id.permissions_button)!!
    val permissionsButtonText: TextView = rootView.findViewById<TextView>(R.id.permissions_button_text)!!
    val price: TextView = rootView.findViewById<TextView>(R.id.price)!!
    val shareWithOthersDescription: TextView = rootView.findViewById<TextView>(R.id.share_with_others_description)!!
    val shareWithOthersLayout: View = rootView.findViewById<View>(R.id.share_with_others_layout)!!
    val sharedUserCollection: RecyclerView = rootView.findViewById<RecyclerView>(R.id.shared_user_collection)!!
    val sharedWithLayout: View = rootView.findViewById<View>(R.id.shared_with_layout)!!
    val sharedWithText: TextView = rootView.findViewById<TextView>(R.id.shared_with_text)!!
    val sharedWithTitle: View = rootView.findViewById<View>(R.id.shared_with_title)!!
    val shoppingButtonDescription: TextView = rootView.findViewById<TextView>(R.id.shopping_button_description)!!
    val shoppingButtonIcon: ImageView = rootView.findViewById<ImageView>(R.id.shopping_button_icon)!!
    val shoppingButtonTitle: TextView = rootView.findViewById<TextView>(R.id.shopping_button_title)!!
    val shoppingStateButton: View = rootView.findViewById<View>(R.id.shopping_state_button)!!
    val shoppingStateLayout: View = rootView.findViewById<View>(R.id.shopping_state_layout)!!
    val title: TextView = rootView.findViewById<TextView>(R.id.title)!!

    companion object {
        fun inflate(inflater: LayoutInflater) =
            SharedCartDetailBinding(inflater.inflate(R.layout.shared_cart_detail_fragment, null, false))
    }
}
