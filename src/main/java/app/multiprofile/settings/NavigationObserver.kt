/*
 * Suspends collecting pinCheckFlow into a NavigationSink bound to the same fragment.
 */
package app.multiprofile.settings

class NavigationObserver(private val f: SettingsFragment) { suspend operator fun invoke() { f.viewModel.pinCheckFlow.collect(NavigationSink(f)) } }
