/*
 * Suspends collecting logoutDialogFlow into a DialogSink bound to the same fragment.
 */
package app.multiprofile.settings

class DialogObserver(private val f: SettingsFragment) { suspend operator fun invoke() { f.viewModel.logoutDialogFlow.collect(DialogSink(f)) } }
