/*
 * Maps feature names to actions bound to one activity. One action shows the price settings dialog,
 * and the other runs the router's SHOPPING_LIST handler with an empty Bundle.
 */
package app.cart.ui

import android.os.Bundle
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.bridavel.PriceSettingsDialog
import androidx.appcompat.app.AppCompatActivity

class FeatureMapProvider(private val featureFlags: NavigationRouter): Function1<AppCompatActivity, Map<String, () -> Unit>> {
    override fun invoke(activity: AppCompatActivity): Map<String, () -> Unit> = mapOf(
        "priceSettingsDialog" to { PriceSettingsDialog.show(activity.supportFragmentManager) },
        "evreVel" to { featureFlags.getHandler(Destination.SHOPPING_LIST)(
            activity,
            Bundle()
        ) },
    )
}
