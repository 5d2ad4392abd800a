/*
 * Suspends collecting hasUsersFlow into a LoadingSink bound to the same fragment.
 */
package app.multiprofile.settings

class LoadingFlowObserver(private val f: SettingsFragment) { suspend operator fun invoke() { f.viewModel.hasUsersFlow.collect(LoadingSink(f)) } }
