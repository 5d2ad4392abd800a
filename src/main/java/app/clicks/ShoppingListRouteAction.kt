package app.clicks

import android.os.Bundle
import app.navigation.Destination
import app.navigation.NavigationRouter
import androidx.appcompat.app.AppCompatActivity

/**
 * Parameterless action bound to one activity that calls the SHOPPING_LIST handler directly with
 * that activity and an empty Bundle, without NavigationLauncher.
 */
class ShoppingListRouteAction(
    private val router: NavigationRouter,
    private val activity: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        val handler = router.getHandler(Destination.SHOPPING_LIST)
        handler.invoke(activity, Bundle())
    }
}
