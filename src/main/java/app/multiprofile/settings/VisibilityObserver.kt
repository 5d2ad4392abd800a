/*
 * Suspends collecting usersNotEmptyFlow into a VisibilitySink bound to the same fragment.
 */
package app.multiprofile.settings

class VisibilityObserver(private val f: SettingsFragment) { suspend operator fun invoke() { f.viewModel.usersNotEmptyFlow.collect(VisibilitySink(f)) } }
