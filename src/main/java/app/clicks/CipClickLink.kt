/*
 * Each call resolves the CIP_CLICK handler from NavigationRouter, then hands it and the given
 * context to NavigationLauncher.
 */
package app.clicks

import android.content.Context
import app.lock.ui.NavigationLauncher
import app.navigation.Destination
import app.navigation.NavigationRouter

class CipClickLink(
    private val linkProvider: NavigationRouter
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        NavigationLauncher.launch(
            linkProvider.getHandler(Destination.CIP_CLICK),
            context
        )
    }
}
