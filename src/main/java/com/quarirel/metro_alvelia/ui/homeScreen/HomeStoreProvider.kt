/*
 * Supplies the activity's own ViewModelStore on demand, so the home ViewModel is scoped to that
 * activity.
 */
package com.quarirel.metro_alvelia.ui.homeScreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HomeStoreProvider(
    private val activity: ComponentActivity
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
