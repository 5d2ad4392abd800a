/*
 * Suspends collecting logoutUserFlow into a MessageSink bound to the same fragment.
 */
package app.multiprofile.settings

class MessageObserver(private val f: SettingsFragment) { suspend operator fun invoke() { f.viewModel.logoutUserFlow.collect(MessageSink(f)) } }
