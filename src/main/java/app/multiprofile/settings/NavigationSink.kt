/*
 * Ignores the emitted value: every emission launches the main-screen handler, and requireContext
 * throws if the fragment is not attached.
 */
package app.multiprofile.settings

import app.lock.ui.NavigationLauncher
import app.navigation.Destination
import kotlinx.coroutines.flow.FlowCollector

class NavigationSink<T>(private val f: SettingsFragment) : FlowCollector<T> { override suspend fun emit(value: T) { NavigationLauncher.launch(f.navigationManager.getHandler(Destination.MAIN_SCREEN), f.requireContext()) } }
