/*
 * Callback that passes the child fragment manager and an ItemIdSelectedAction to the product
 * config's fragmentCallback.
 */
package app.itemdetail

class ShowChildFragmentAction(
    private val fragment: ItemDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.productConfig.fragmentCallback(
            fragment.childFragmentManager,
            ItemIdSelectedAction(fragment)
        )
    }
}
