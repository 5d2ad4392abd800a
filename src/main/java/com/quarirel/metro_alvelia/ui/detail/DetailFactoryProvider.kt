/*
 * Supplies the activity's default ViewModel factory on demand, for use with ViewModelLazy.
 */
package com.quarirel.metro_alvelia.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DetailFactoryProvider(private val activity: ComponentActivity) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
