/*
 * Each call fetches the OPEN_SORTIMENT_ACTIVITY handler from NavigationRouter and launches it with
 * the clicking context via NavigationLauncher.
 */
package app.clicks

import android.content.Context
import app.lock.ui.NavigationLauncher
import app.navigation.Destination
import app.navigation.NavigationRouter

class OpenSortimentLink(
    private val linkProvider: NavigationRouter
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        NavigationLauncher.launch(
            linkProvider.getHandler(Destination.OPEN_SORTIMENT_ACTIVITY),
            context
        )
    }
}
