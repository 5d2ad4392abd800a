/*
 * Each call looks up the CONTACTS handler in NavigationRouter and launches it via
 * NavigationLauncher with the given context.
 */
package app.clicks

import android.content.Context
import app.lock.ui.NavigationLauncher
import app.navigation.Destination
import app.navigation.NavigationRouter

class ContactsLink(
    private val linkProvider: NavigationRouter
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        NavigationLauncher.launch(
            linkProvider.getHandler(Destination.CONTACTS),
            context
        )
    }
}
