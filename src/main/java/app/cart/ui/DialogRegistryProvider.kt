package app.cart.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.bridavel.PriceSettingsDialog

class DialogRegistryProvider(private val navigator: NavigationRouter) : Function1<AppCompatActivity, Map<String, () -> Unit>> {
    override operator fun invoke(activity: AppCompatActivity): Map<String, () -> Unit> {
        // Each call builds new closures bound to the given activity; "evreVel" opens the
        // shopping list with an empty Bundle.
        return mapOf<String, () -> Unit>(
                Pair("priceSettingsDialog") { PriceSettingsDialog.show(activity.supportFragmentManager) },
                Pair("evreVel") { navigator.getHandler(Destination.SHOPPING_LIST).invoke(activity, Bundle()) }
        )
    }
}
