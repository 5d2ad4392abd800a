/*
 * Shows or hides the user_management menu item to match each emitted Boolean, and ignores the
 * value when the item is missing.
 */
package com.quarirel.metro_alvelia.ui.homeScreen

import android.view.Menu
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.FlowCollector

class MenuItemVisibilityCollector(private val menu: Menu) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        menu.findItem(R.id.user_management)?.isVisible = value
    }
}
