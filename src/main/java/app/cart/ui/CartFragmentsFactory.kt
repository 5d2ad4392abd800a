/*
 * Maps two string keys to actions bound to one activity. Each call builds a new read-only map, and
 * nothing opens until one of its values is invoked.
 */
package app.cart.ui

import app.navigation.NavigationRouter
import androidx.appcompat.app.AppCompatActivity

class CartFragmentsFactory(private val navigator: NavigationRouter) :
    (AppCompatActivity) -> Map<String, () -> Unit> {
    override fun invoke(activity: AppCompatActivity): Map<String, () -> Unit> =
        mapOf(
            "priceSettingsDialog" to PriceSettingsOpener(activity),
            "evreVel" to ShoppingListOpener(navigator, activity),
        )
}
