package ui.binding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.quarirel.mojemetrosk.R

/**
 * Binding for contact_vertical_view_holder: the person's name and position and the e-mail and phone
 * buttons. Written from its caller (ContactVerticalViewHolder), which reads these names; the code
 * named the untyped RowBinding.
 */
class ContactVerticalViewHolderBinding(
    private val root: View,
    val personName: TextView,
    val personPosition: TextView,
    val personEmail: View,
    val personPhone: View
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        fun bind(view: View) = ContactVerticalViewHolderBinding(
            view,
            view.findViewById<TextView>(R.id.person_name)!!,
            view.findViewById<TextView>(R.id.person_position)!!,
            view.findViewById<View>(R.id.person_email)!!,
            view.findViewById<View>(R.id.person_phone)!!
        )
    }
}
