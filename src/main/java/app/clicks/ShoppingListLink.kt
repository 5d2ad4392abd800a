/*
 * Each call looks up the SHOPPING_LIST handler in NavigationRouter and launches it via
 * NavigationLauncher with the given context.
 */
package app.clicks

import android.content.Context
import app.lock.ui.NavigationLauncher
import app.navigation.Destination
import app.navigation.NavigationRouter

class ShoppingListLink(
    private val linkProvider: NavigationRouter
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        NavigationLauncher.launch(
            linkProvider.getHandler(Destination.SHOPPING_LIST),
            context
        )
    }
}
