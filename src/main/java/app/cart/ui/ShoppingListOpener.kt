/*
 * Navigates to the shopping list through the router's handler, passing the activity and a new
 * empty Bundle, so no arguments are sent.
 */
package app.cart.ui

import android.os.Bundle
import app.navigation.Destination
import app.navigation.NavigationRouter
import androidx.appcompat.app.AppCompatActivity

class ShoppingListOpener(
    private val navigator: NavigationRouter,
    private val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        navigator.getHandler(Destination.SHOPPING_LIST).invoke(
            activity,
            Bundle(),
        )
    }
}
