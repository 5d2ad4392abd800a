package app.fragment

import androidx.fragment.app.FragmentManager
//P11 import app.cart.ui.AddProductDialogShower

class FragmentActionHolder {
    /**
     * Builds an AddProductDialogShower on each call and discards it; the lambda returns Unit.
     */
    val fragmentCallback: (
        fragmentManager: FragmentManager,
        callback: (entityId: Int) -> kotlin.Unit
    ) -> Unit = {
        fragmentManager: FragmentManager,
        callback: (entityId: Int) -> kotlin.Unit ->
//P11             AddProductDialogShower(fragmentManager, callback)
    }
}
