/*
 * Opens the shopping list destination from the captured activity, fetching the router's handler on
 * each call and passing an empty Bundle.
 */
package app.cart.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.navigation.Destination
import app.navigation.NavigationRouter

class ShoppingListLauncher(private val navigator: NavigationRouter, private val activity: AppCompatActivity) : Function0<Unit> {
    override operator fun invoke() {
        navigator.getHandler(Destination.SHOPPING_LIST).invoke(activity, Bundle())
    }
}
