/*
 * Sets each emitted String as the text of logoutCurrentProfileButton; a non-String value throws
 * ClassCastException.
 */
package app.multiprofile.settings

import kotlinx.coroutines.flow.FlowCollector

class MessageSink<T>(private val f: SettingsFragment) : FlowCollector<T> { override suspend fun emit(value: T) { f.binding.logoutCurrentProfileButton.setText(value as String) } }
