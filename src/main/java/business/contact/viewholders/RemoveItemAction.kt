/*
 * Click callback that hands its contact to the holder's onClicked handler.
 */
package business.contact.viewholders

import model.Business

class RemoveItemAction(private val holder: ContactBusinessViewHolder,
                       private val contact: Business
) : () -> Unit {
    override fun invoke() {
        holder.onClicked(contact)
    }
}
