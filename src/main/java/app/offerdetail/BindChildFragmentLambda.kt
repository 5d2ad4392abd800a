package app.offerdetail

import kotlin.jvm.functions.Function0

class BindChildFragmentLambda(private val fragment: IndividualOfferDetailFragment) : Function0<Unit> {
    /**
     * Hands the child fragment manager and a container observer to the configured callback.
     */
    override operator fun invoke() {
        fragment.viewModel.productConfig.fragmentCallback.invoke(fragment.childFragmentManager, ContainerIdObserver(fragment))
    }
}
