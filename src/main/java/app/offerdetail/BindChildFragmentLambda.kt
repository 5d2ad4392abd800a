/*
 * Hands the fragment's child fragment manager and a ContainerIdObserver to the configured fragment
 * callback.
 */
package app.offerdetail


class BindChildFragmentLambda(private val fragment: IndividualOfferDetailFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.viewModel.productConfig.fragmentCallback.invoke(fragment.childFragmentManager, ContainerIdObserver(fragment))
    }
}
