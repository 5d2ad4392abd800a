package app.cart.ui

import android.os.Bundle
import app.navigation.Destination
import app.navigation.NavigationRouter
import g.ListItem

class ShoppingListOpenerAlt(
    private val navigator: NavigationRouter,
    private val activity: ListItem,
) : () -> Unit {
    /**
     * Passes an empty Bundle, so the destination receives no arguments.
     */
    override fun invoke() {
        navigator.getHandler(Destination.SHOPPING_LIST).navigate(activity, Bundle())
    }
}
