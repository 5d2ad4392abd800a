/*
 * Applies each emitted Boolean as the loading state of logoutAllProfilesButton; a non-Boolean
 * value throws ClassCastException.
 */
package app.multiprofile.settings

import kotlinx.coroutines.flow.FlowCollector

class ButtonLoadingSink<T>(private val f: SettingsFragment) : FlowCollector<T> { override suspend fun emit(value: T) { f.binding.logoutAllProfilesButton.setLoading(value as Boolean) } }
