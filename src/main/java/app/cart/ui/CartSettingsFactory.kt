package app.cart.ui

import app.navigation.NavigationRouter
import g.ListItem

/**
 * Maps action keys to openers bound to the given activity.
 */
class CartSettingsFactory(
    private val navigator: NavigationRouter,
) : (ListItem) -> Map<String, () -> Unit> {
    /**
     * A new map and new openers are built on every call.
     */
    override fun invoke(activity: ListItem): Map<String, () -> Unit> =
        mapOf(
            "priceSettingsDialog" to PriceSettingsDialogOpener(activity),
            "evreVel" to ShoppingListLauncher(navigator, activity),
        )
}
