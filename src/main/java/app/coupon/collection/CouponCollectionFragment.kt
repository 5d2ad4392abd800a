/*
 * Shows a two-column grid of coupons that can be tapped, with a shimmer placeholder while loading
 * and an error view with retry. inflateBinding builds the view binding by hand, and onViewCreated
 * sets up the grid and the placeholder and then follows the view model's public state. Each
 * Resource from that flow makes exactly one of the grid, error and loading containers visible.
 * Retrying resets the view model's stateFlow and emits on eventChannel, which LoadCouponsJob.run
 * listens to in order to start a new request.
 */
package app.coupon.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView
import com.quarirel.metro_alvelia.ui.detail.AlveLiaDetailActivity
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import databinding.CouponCollectionFragmentBinding
import ui.divider.SpacingDecoration
import app.categories.ui.HorizontalGridAdapter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.result3.Resource
import app.branonex.ui.LiveDataResetter

class CouponCollectionFragment : ViewBindingFragment<CouponCollectionFragmentBinding>() {
  companion object
  private val viewModel: CouponCollectionViewModel by viewModels()
  /**
   * Assigned in onViewCreated, so it must not be used before the view exists.
   */
  private lateinit var adapter: HorizontalGridAdapter<CouponViewData>

  override fun inflateBinding(inflater: LayoutInflater,
      container: ViewGroup?): CouponCollectionFragmentBinding {
    // Inflated without attaching to the container; the root is later cast to FrameLayout, so any
    // other root type throws ClassCastException.
    val view = inflater.inflate(R.layout.coupon_collection_fragment, container, false)
    // Tracks the id of the required child that is looked up, so a missing one can be reported
    var id = R.id.collection
    val collection = ViewBindings.findChildViewById<RecyclerView>(view, R.id.collection)
    if (collection != null) {
      id = R.id.error_state
      val errorState = ViewBindings.findChildViewById<ErrorStateView>(view, R.id.error_state)
      if (errorState != null) {
        id = R.id.loading_state
        val loadingState = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.loading_state)
        if (loadingState != null) {
          id = R.id.shimmer_loading
          val shimmerLoading = ViewBindings.findChildViewById<ShimmerCollectionView>(view, R.id.shimmer_loading)
          if (shimmerLoading != null) {
            return CouponCollectionFragmentBinding(view as FrameLayout, collection, errorState,
                loadingState, shimmerLoading)
          }
        }
      }
    }
    // Turns the id of the first missing child into its full resource name for the exception
    // message.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Tapping an item opens the detail screen for that item's id.
    adapter = HorizontalGridAdapter(lifecycleScope, {
      AlveLiaDetailActivity.start(requireContext(), it.getId())
    }, 1)

    binding.collection.adapter = adapter
    binding.collection.layoutManager = GridLayoutManager(requireContext(), 2)
    // The same decoration instance and a matching two-column grid are also given to the shimmer,
    // so placeholders line up with real items.
    val decorator = SpacingDecoration(16f, 4f, 16f, 16f, 0)
    binding.collection.addItemDecoration(decorator)
    binding.shimmerLoading.configure(
        R.layout.coupon_view_holder_loading, decorator, GridLayoutManager(requireContext(), 2), 4)
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection runs only while the view is at least STARTED; it is cancelled on stop and
      // starts again from scratch on the next start.
      viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          viewModel.publicStateFlow.collect { resource ->
            when (resource) {
              is Resource.Success -> {
                // Every branch sets all three containers, so only one state is ever shown.
                binding.collection.visibility = View.VISIBLE
                binding.errorState.visibility = View.GONE
                binding.loadingState.visibility = View.GONE
                // The shimmer animation is stopped whenever its container is hidden.
                binding.loadingState.stopShimmer()
                adapter.submitList(resource.data)
              }

              is Resource.Error -> {
                binding.collection.visibility = View.GONE
                binding.errorState.visibility = View.VISIBLE
                binding.loadingState.visibility = View.GONE
                binding.loadingState.stopShimmer()
                // The retry work runs in viewModelScope, which outlives the fragment's view, so
                // leaving the screen does not cancel it.
                binding.errorState.showError(resource.error, lifecycleScope, {
                  viewModel.viewModelScope.launch {
                    LiveDataResetter.reset(viewModel.stateFlow)
                    viewModel.eventChannel.emit(Unit)
                  }
                })
              }

              is Resource.Pending -> {
                binding.collection.visibility = View.GONE
                binding.errorState.visibility = View.GONE
                binding.loadingState.visibility = View.VISIBLE
                // The animation restarts each time Pending arrives, including after a retry.
                binding.loadingState.startShimmer()
              }
            }
          }
        }
      }
    }
  }
}
