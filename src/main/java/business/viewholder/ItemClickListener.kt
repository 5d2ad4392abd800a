package business.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.contact.ContactMedia

/**
 * Hands the tapped row's contact id to the click callback (written from its caller,
 * SharedUserSelectableViewHolder: the class was missing).
 */
class ItemClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val userClick: (String) -> Unit,
    private val contact: ContactMedia,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) userClick(contact.contactId)
    }
}
