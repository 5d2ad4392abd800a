package ui.binding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.quarirel.mojemetrosk.R

/**
 * Binding for select_contact_dialog: the person's name, the hint and the list of e-mails or phones.
 * Written from its caller, SelectContactDialog.
 */
class SelectContactDialogBinding(
    private val root: View,
    val title: TextView,
    val subtitle: TextView,
    val contactCollection: RecyclerView
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        fun bind(view: View) = SelectContactDialogBinding(
            view,
            view.findViewById(R.id.title)!!,
            view.findViewById(R.id.subtitle)!!,
            view.findViewById(R.id.contact_collection)!!
        )
    }
}
