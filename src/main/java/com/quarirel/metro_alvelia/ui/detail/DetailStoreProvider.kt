/*
 * Supplies the activity's own ViewModelStore on demand, for use with ViewModelLazy.
 */
package com.quarirel.metro_alvelia.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DetailStoreProvider(private val activity: ComponentActivity) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
