/*
 * Shows each emitted BasicDialogModel as a BasicDialogFragment in the child fragment manager, with
 * ReloadAction and the no-op IdleAction as its two callbacks.
 */
package app.multiprofile.settings

import app.dialog.BasicDialogFragment
import dialog.BasicDialogModel
import kotlinx.coroutines.flow.FlowCollector

class DialogSink<T>(private val f: SettingsFragment) : FlowCollector<T> { override suspend fun emit(value: T) { BasicDialogFragment.show(f.childFragmentManager, value as BasicDialogModel, ReloadAction(f), IdleAction) } }
