/*
 * Suspends collecting hasPinFlow into a ButtonLoadingSink bound to the same fragment.
 */
package app.multiprofile.settings

class ButtonLoadingObserver(private val f: SettingsFragment) { suspend operator fun invoke() { f.viewModel.hasPinFlow.collect(ButtonLoadingSink(f)) } }
