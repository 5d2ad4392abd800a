/*
 * Holds a function that takes a fragment manager and an entity-id callback, builds an
 * AddProductDialogShower from both, and returns Unit.
 */
package app.fragment

import androidx.fragment.app.FragmentManager
import app.cart.ui.AddProductDialogShower

class FragmentActionHolder {
    val fragmentCallback: (
        fragmentManager: FragmentManager,
        callback: (entityId: Int) -> kotlin.Unit
    ) -> Unit = {
        fragmentManager: FragmentManager,
        callback: (entityId: Int) -> kotlin.Unit ->
            AddProductDialogShower(fragmentManager, callback)
    }
}
