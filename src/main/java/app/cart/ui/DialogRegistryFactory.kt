package app.cart.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.bridavel.PriceSettingsDialog

class DialogRegistryFactory(private val navigator: NavigationRouter) : Function1<AppCompatActivity, Map<String, () -> Unit>> {
    override operator fun invoke(activity: AppCompatActivity): Map<String, () -> Unit> {
        // Handlers capture this activity; "priceSettingsDialog" shows the dialog on its
        // supportFragmentManager, "evreVel" opens the shopping list without arguments.
        return mapOf<String, () -> Unit>(
                Pair("priceSettingsDialog") { PriceSettingsDialog.show(activity.supportFragmentManager) },
                Pair("evreVel") { navigator.getHandler(Destination.SHOPPING_LIST).invoke(activity, Bundle()) }
        )
    }
}
