/*
 * Supplies the activity's default ViewModel factory on demand, so ViewModelLazy can build the home
 * ViewModel.
 */
package com.quarirel.metro_alvelia.ui.homeScreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class HomeFactoryProvider(
    private val activity: ComponentActivity
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
