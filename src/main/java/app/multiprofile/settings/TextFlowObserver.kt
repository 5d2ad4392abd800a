/*
 * Suspends collecting profileNameTextFlow into a TextSink bound to the same fragment.
 */
package app.multiprofile.settings

class TextFlowObserver(private val f: SettingsFragment) { suspend operator fun invoke() { f.viewModel.profileNameTextFlow.collect(TextSink(f)) } }
