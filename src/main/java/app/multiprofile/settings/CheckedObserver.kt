/*
 * Suspends collecting firstPinFlagFlow into a CheckedSink bound to the same fragment.
 */
package app.multiprofile.settings

class CheckedObserver(private val f: SettingsFragment) { suspend operator fun invoke() { f.viewModel.firstPinFlagFlow.collect(CheckedSink(f)) } }
