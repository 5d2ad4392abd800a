package app.cart.ui

import android.os.Bundle
import app.list.ListItem
import app.navigation.Destination
import app.navigation.NavigationRouter

class ShoppingListLauncher(private val navigator: NavigationRouter, private val activity: ListItem) : Function0<Unit> {
    override operator fun invoke() {
        // Always passes an empty Bundle, so the shopping list opens without arguments.
        navigator.getHandler(Destination.SHOPPING_LIST).navigate(activity, Bundle())
    }
}
