package app.evrevel.viewholders

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding of shared_user_view_holder (written from its caller, SharedUserViewHolder, which named
 * it FlexCardBinding, a binding of other views: the class was missing).
 */
class SharedUserViewHolderBinding(
    private val rootView: ConstraintLayout,
    val phoneNumber: TextView,
    val removeButton: ImageView,
    val userImage: ImageView,
    val userName: TextView,
) : ViewBinding {
    override fun getRoot() = rootView
}
