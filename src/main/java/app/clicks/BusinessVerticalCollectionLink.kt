/*
 * Click action that asks the injected NavigationRouter for the BUSINESS_VERTICAL_COLLECTION
 * handler on every call and passes it, with the clicking context, to NavigationLauncher.
 */
package app.clicks

import android.content.Context
import app.lock.ui.NavigationLauncher
import app.navigation.Destination
import app.navigation.NavigationRouter

class BusinessVerticalCollectionLink(
    private val linkProvider: NavigationRouter
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        NavigationLauncher.launch(
            linkProvider.getHandler(Destination.BUSINESS_VERTICAL_COLLECTION),
            context
        )
    }
}
