/*
 * Drives the detail screen from the view model's shared cart events: invoke collects
 * sharedCartsEventsAlias into ViewStateRenderer. For each Resource, the renderer shows exactly one
 * of the error, loading and data layouts. Success fills the name, the description and the
 * adapter's access-right rows. Error wires a retry that runs ErrorStateButtonClicked in the view
 * model's scope.
 */
package app.evrevel.detail

import android.view.View
import app.result3.Resource
import app.solvibex.SharedCart
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import app.evrevel.data.SharedCartService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ViewStateCollector(private val fragment: SharedCartDetailFragment) {
    class ViewStateRenderer(private val fragment: SharedCartDetailFragment) : FlowCollector<Resource<SharedCart>> {
        override suspend fun emit(value: Resource<SharedCart>) {
            when (value) {
                is Resource.Error -> {
                    fragment.binding.errorState.visibility = View.VISIBLE
                    fragment.binding.dataLayout.visibility = View.GONE
                    fragment.binding.loadingState.visibility = View.GONE
                    // hide() is called as well as setting GONE, matching the show() call in the
                    // pending branch.
                    fragment.binding.loadingState.hide()
                    // The retry runs in viewModelScope, not the view lifecycle scope given to
                    // showError, so it is not cancelled when the fragment's view is destroyed.
                    fragment.binding.errorState.showError(
                        value.error,
                        fragment.viewLifecycleOwner.lifecycleScope
                    ) {
                        with(fragment.viewModel) {
                            viewModelScope.launch {
                                // this@with is the view model; a bare this inside launch would be
                                // the coroutine scope.
                                ErrorStateButtonClicked(this@with).run()
                            }
                        }
                    }
                }
                is Resource.Pending -> {
                    fragment.binding.errorState.visibility = View.GONE
                    fragment.binding.dataLayout.visibility = View.GONE
                    fragment.binding.loadingState.visibility = View.VISIBLE
                    fragment.binding.loadingState.show()
                }
                is Resource.Success -> {
                    val sharedCart = value.data
                    fragment.binding.errorState.visibility = View.GONE
                    fragment.binding.dataLayout.visibility = View.VISIBLE
                    fragment.binding.loadingState.visibility = View.GONE
                    fragment.binding.loadingState.hide()
                    fragment.binding.cartName.setText(sharedCart.name)
                    fragment.binding.cartDescription.setText(sharedCart.description)
                    // Each access right is mapped through SharedCartService.toAccessRightModel,
                    // and the adapter is given the list even when it is empty.
                    fragment.adapter.setItems(
                        sharedCart.accessRights.map { accessRight ->
                            SharedCartService.toAccessRightModel(accessRight)
                        })
                    // The shared-with section is shown only when the cart has at least one access
                    // right.
                    if (sharedCart.accessRights.isEmpty()) fragment.binding.sharedWithLayout.visibility = View.GONE
                    else fragment.binding.sharedWithLayout.visibility = View.VISIBLE
                }
            }
        }
    }
    /**
     * Suspends while the flow emits; cancelling the calling coroutine stops rendering.
     */
    suspend operator fun invoke() {
        fragment.viewModel.sharedCartsEventsAlias.collect(
            ViewStateRenderer(fragment)
        )
    }

}
