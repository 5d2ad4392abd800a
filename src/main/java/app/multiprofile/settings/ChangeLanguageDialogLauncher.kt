/*
 * Shows the language-change dialog on the settings fragment's child fragment manager when invoked.
 */
package app.multiprofile.settings

import app.languagedialog.ChangeLanguageDialog

internal class ChangeLanguageDialogLauncher(
	private val fragment: SettingsFragment
) : Function0<Unit> {

	override fun invoke() {
		ChangeLanguageDialog().show(fragment.childFragmentManager, "changeLanguageDialog")
	}
}
