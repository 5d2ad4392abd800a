/*
 * Shows each emitted String through showFragmentSnackbar; a non-String value fails the cast.
 */
package app.multiprofile.settings

import app.helpers.showFragmentSnackbar
import kotlinx.coroutines.flow.FlowCollector

class TextSink<T>(private val f: SettingsFragment) : FlowCollector<T> { override suspend fun emit(value: T) { f.showFragmentSnackbar(value as String) } }
