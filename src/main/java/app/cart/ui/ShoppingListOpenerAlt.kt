/*
 * Looks up the shopping-list handler on each call and invokes it with the activity and a new empty
 * Bundle.
 */
package app.cart.ui

import android.os.Bundle
import app.navigation.Destination
import app.navigation.NavigationRouter
import androidx.appcompat.app.AppCompatActivity

class ShoppingListOpenerAlt(
    private val navigator: NavigationRouter,
    private val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        navigator.getHandler(Destination.SHOPPING_LIST).invoke(activity, Bundle())
    }
}
