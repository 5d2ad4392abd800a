/*
 * Sets the checked state of touchIdSwitch to each emitted Boolean; any other value type fails the
 * cast.
 */
package app.multiprofile.settings

import kotlinx.coroutines.flow.FlowCollector

class CheckedSink<T>(private val f: SettingsFragment) : FlowCollector<T> { override suspend fun emit(value: T) { f.binding.touchIdSwitch.isChecked = value as Boolean } }
