package app.evrevel.viewholders

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding of shared_user_selectable_view_holder (written from its caller, SharedUserSelectableViewHolder, which
 * named it FundsTableBinding, a binding of other views: the class was missing).
 */
class SharedUserSelectableViewHolderBinding(
    private val rootView: ConstraintLayout,
    val checkButton: ImageView,
    val phoneNumber: TextView,
    val userImage: ImageView,
    val userName: TextView,
) : ViewBinding {
    override fun getRoot() = rootView
}
