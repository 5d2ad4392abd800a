package app.evrevel.viewholders

import app.solvibex.EvreVelDetails

class ButtonClickAction(
    private val owner: EvreVelViewHolder,
    private val user: EvreVelDetails
) : () -> Unit {
    override fun invoke() {
        // This does nothing when no click handler is set.
        owner.onShoppingListClick?.invoke(user.id)
    }
}
