package app.fragment

import androidx.fragment.app.y_2
import app.cart.ui.AddProductDialogShower

class FragmentActionHolder {
    /**
     * Builds an AddProductDialogShower on each call and discards it; the lambda returns Unit.
     */
    val fragmentCallback: (
        fragmentManager: y_2,
        callback: (entityId: Int) -> kotlin.Unit
    ) -> Unit = {
        fragmentManager: y_2,
        callback: (entityId: Int) -> kotlin.Unit ->
            AddProductDialogShower(fragmentManager, callback)
    }
}
