package views

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Binding of edit_shared_cart_fragment, a shopping list's name and description (written from EditSharedCartFragment,
 * which finds its views: the class was missing).
 */
class EditSharedCartBinding(
    private val rootView: FrameLayout,
    val descriptionText: TextView,
    val descriptionTextInput: TextInputEditText,
    val descriptionTextInputLayout: TextInputLayout,
    val nameInputLayout: TextInputLayout,
    val nameInputText: TextInputEditText,
    val nameText: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView
}
