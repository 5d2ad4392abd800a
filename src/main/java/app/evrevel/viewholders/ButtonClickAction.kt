/*
 * Passes the user's id to the owner's shopping-list click callback, if one is set.
 */
package app.evrevel.viewholders

import app.solvibex.SharedCartDetails

class ButtonClickAction(
    private val owner: SharedCartViewHolder,
    private val user: SharedCartDetails
) : () -> Unit {
    override fun invoke() {
        owner.onShoppingListClick?.invoke(user.id)
    }
}
