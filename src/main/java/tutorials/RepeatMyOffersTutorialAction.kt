/*
 * Click action that launches the navigation handler for REPEAT_MY_OFFERS_TUTORIAL. requireContext
 * throws if the fragment is detached.
 */
package tutorials

import app.lock.ui.NavigationLauncher
import app.navigation.Destination

class RepeatMyOffersTutorialAction(
    private val fragment: TutorialsFragment
) : () -> Unit {
    override fun invoke() {
        NavigationLauncher.launch(
            fragment.navigationManager.getHandler(Destination.REPEAT_MY_OFFERS_TUTORIAL),
            fragment.requireContext()
        )
    }
}
