/*
 * Maps the same two keys as the other factories but returns a mutable HashMap and binds the Alt
 * openers. A new map is built on every call.
 */
package app.cart.ui

import app.navigation.NavigationRouter
import androidx.appcompat.app.AppCompatActivity

class CartFragmentsFactoryAlt(
    private val navigator: NavigationRouter,
) : (AppCompatActivity) -> HashMap<String, () -> Unit> {
    override fun invoke(activity: AppCompatActivity): HashMap<String, () -> Unit> =
        hashMapOf(
            "priceSettingsDialog" to PriceSettingsOpenerAlt(activity),
            "evreVel" to ShoppingListOpenerAlt(navigator, activity),
        )
}
