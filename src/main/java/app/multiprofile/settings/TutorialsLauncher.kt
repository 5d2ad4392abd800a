/*
 * Starts the tutorials activity from the settings fragment's context, and requireContext throws if
 * the fragment is detached.
 */
package app.multiprofile.settings

import app.credit.ui.ActivityStarter
import com.quarirel.multiprofilesettings.tutorials.TutorialsActivity

internal class TutorialsLauncher(
	private val fragment: SettingsFragment
) : Function0<Unit> {

	override fun invoke() {
		ActivityStarter.start(fragment.requireContext(), TutorialsActivity::class.java)
	}
}
