package app.cart.ui

import androidx.fragment.app.FragmentManager
import app.bridavel.AddToCartDialog
import tt.ItemDetailViewModel

object AddProductDialogShower : (FragmentManager, (Product) -> Unit) -> Unit {
    override fun invoke(
        fragmentManager: FragmentManager,
        addProductCallback: (Product) -> Unit,
    ) {
        // The callback reaches the dialog through its arguments under "SHARE_LAMBDA";
        // "addToCartDialog" is the fragment tag.
        AddToCartDialog().apply {
            arguments = ItemDetailViewModel.bundleOf(
                "SHARE_LAMBDA" to addProductCallback,
            )
        }.show(fragmentManager, "addToCartDialog")
    }
}
