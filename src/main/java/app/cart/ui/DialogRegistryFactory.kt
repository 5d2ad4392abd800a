package app.cart.ui

import android.os.Bundle
import app.list.ListItem
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.bridavel.BridaVelSettingsDialog

class DialogRegistryFactory(private val navigator: NavigationRouter) : Function1<ListItem, Map<String, () -> Unit>> {
    override operator fun invoke(activity: ListItem): Map<String, () -> Unit> {
        // Handlers capture this activity; "priceSettingsDialog" shows the dialog on its
        // supportFragmentManager, "evreVel" opens the shopping list without arguments.
        return mapOf<String, () -> Unit>(
                Pair("priceSettingsDialog") { BridaVelSettingsDialog.show(activity.supportFragmentManager) },
                Pair("evreVel") { navigator.getHandler(Destination.SHOPPING_LIST).navigate(activity, Bundle()) }
        )
    }
}
