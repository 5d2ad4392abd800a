package databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.quarirel.mojemetrosk.R

/**
 * Binding for person_vertical_view_holder, a row of the contact picker: the e-mail or phone and
 * the button that sends to it or dials it. Written from its callers, ContactViewHolder and
 * ContactAdapter (ui.binding's class of this name is the text chip's).
 */
class CategoryHorizontalV3Binding(
    private val root: View,
    val personName: TextView,
    val emailIcon: View,
    val phoneIcon: View
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        fun bind(view: View) = CategoryHorizontalV3Binding(
            view,
            view.findViewById(R.id.person_name)!!,
            view.findViewById(R.id.email_icon)!!,
            view.findViewById(R.id.phone_icon)!!
        )
    }
}
