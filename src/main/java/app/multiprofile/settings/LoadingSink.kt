/*
 * Applies each emitted Boolean to the loading state of both logoutButton and
 * logoutCurrentProfileButton, so the two buttons stay in step.
 */
package app.multiprofile.settings

import kotlinx.coroutines.flow.FlowCollector

class LoadingSink<T>(private val f: SettingsFragment) : FlowCollector<T> { override suspend fun emit(value: T) { val loading = value as Boolean; f.binding.logoutButton.setLoading(loading); f.binding.logoutCurrentProfileButton.setLoading(loading) } }
