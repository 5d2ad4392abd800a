/*
 * A no-argument callback that passes its contact to the view holder's click function.
 */
package app.cardholder

import app.contact.PersonContact

class CardHolderClickHandler(
    val viewHolder: CardHolderViewHolder,
    val item: PersonContact
) : () -> Unit {

    override fun invoke() {
        viewHolder.click(item)
    }
}
