/*
 * Click callback that passes its contact and the holder's selected date, which may be null, to
 * contactBusinessClicked.
 */
package business.contact.viewholders

import model.Business

class SubmitSelectionAction(private val holder: ContactBusinessViewHolder,
                            private val contact: Business
) : () -> Unit {
    override fun invoke() {
        holder.contactBusinessClicked(contact, holder.selectedDate)
    }
}
