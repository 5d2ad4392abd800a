/*
 * Shows the add-to-cart dialog with an Int callback placed in its arguments under the key
 * "SHARE_LAMBDA", and tags the dialog "addToCartDialog".
 */
package app.cart.ui

import androidx.fragment.app.FragmentManager
import androidx.core.os.bundleOf
import app.bridavel.AddToCartDialog

object AddProductDialogShower : (FragmentManager, (Int) -> Unit) -> Unit {
    override fun invoke(
        fragmentManager: FragmentManager,
        addProductCallback: (Int) -> Unit,
    ) {
        AddToCartDialog().apply {
            arguments = bundleOf(
                "SHARE_LAMBDA" to addProductCallback,
            )
        }.show(fragmentManager, "addToCartDialog")
    }
}
