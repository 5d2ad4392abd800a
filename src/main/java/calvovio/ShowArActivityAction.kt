/*
 * Click action that asks the fragment's navigation router for the AR activity handler and launches
 * it with the fragment's context.
 */
package calvovio

import app.lock.ui.NavigationLauncher
import app.navigation.Destination

class ShowArActivityAction(private val fragment: TutorialCardFragment) : () -> Unit {
    override fun invoke() {
        val intent = fragment.navigationManager.getHandler(
            Destination.AR_ACTIVITY
        )
        NavigationLauncher.launch(intent, fragment.requireContext())
    }

}
