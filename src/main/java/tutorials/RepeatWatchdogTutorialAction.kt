/*
 * Click action that launches the navigation handler for REPEAT_WATCHDOG_TUTORIAL. requireContext
 * throws if the fragment is detached.
 */
package tutorials

import app.lock.ui.NavigationLauncher
import app.navigation.Destination

class RepeatWatchdogTutorialAction(
    private val fragment: TutorialsFragment
) : () -> Unit {
    override fun invoke() {
        NavigationLauncher.launch(
            fragment.navigationManager.getHandler(Destination.REPEAT_WATCHDOG_TUTORIAL),
            fragment.requireContext()
        )
    }
}
