/*
 * Click action that launches the navigation handler for REPEAT_GOLD_TUTORIAL. requireContext
 * throws if the fragment is detached.
 */
package tutorials

import app.lock.ui.NavigationLauncher
import app.navigation.Destination

class RepeatGoldTutorialAction(
    private val fragment: TutorialsFragment
) : () -> Unit {
    override fun invoke() {
        NavigationLauncher.launch(
            fragment.navigationManager.getHandler(Destination.REPEAT_GOLD_TUTORIAL),
            fragment.requireContext()
        )
    }
}
