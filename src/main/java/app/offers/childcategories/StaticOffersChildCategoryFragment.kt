/*
 * Shows the child categories of one parent category as a list, with a shimmer loader and an error
 * view that take turns on screen. The parent id and the display mode come in through the arguments
 * Bundle set by newInstance. onAttach passes the id to the view model, and onViewCreated reads the
 * mode to build the adapter. While the view is started, each Resource from viewModel.uiState
 * decides which view is shown. Success and Error fade the loader out. Pending shows it again.
 * hideHandler holds the delayed hide that these two paths have to coordinate.
 */
package app.offers.childcategories

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.media.model.MediaCollection
import app.result3.Resource
import app.settings.device.DevicePreferencesDataSource
import app.ui.binding.ChildCategoryFragmentBinding
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView
import com.quarirel.mojemetrosk.R
import com.quarirel.myoffers.ui.collection.MyOffersActivity
import com.facebook.shimmer.ShimmerFrameLayout
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.divider.SpacingDecoration

class StaticOffersChildCategoryFragment: ViewBindingFragment<ChildCategoryFragmentBinding>() {

    companion object Factory{
        /**
         * A null shareId is stored as is, and onAttach then leaves parentCategoryId unchanged.
         */
        fun newInstance(shareId: String?, shareBool: Boolean): StaticOffersChildCategoryFragment {
            val myFragment = StaticOffersChildCategoryFragment()

            val args = bundleOf("SHARE_ID" to shareId, "SHARE_BOOL" to shareBool)

            myFragment.arguments = args

            return myFragment

        }
    }

    // ViewModel to load the offers form the parent category
    private val viewModel: OffersChildCategoryCollectionViewModel by viewModels()

    @Inject lateinit var deviceSettingsRepository: DevicePreferencesDataSource

    private lateinit var adapter: StaticOffersCategoryAdapter

    private val hideHandler = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach, so the id is in place before onViewCreated starts collecting uiState.
        requireArguments().getString("SHARE_ID")?.let { viewModel.parentCategoryId = it }

        // viewModelScope lives as long as the view model, so this job keeps running across view
        // recreation.
        viewModel.viewModelScope.launch(
            block = SubscribeToRefreshJob(viewModel)
        )
    }

    /**
     * Looks up the four required children in a fixed order and only builds the binding when all of
     * them exist.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChildCategoryFragmentBinding {
        val view = inflater.inflate(R.layout.my_offers_category_collection_fragment, container, false)

        // Id of the view being looked up, reported if it is missing
        var id = R.id.error_state
        val errorState = ViewBindings.findChildViewById<ErrorStateView>(view, R.id.error_state)
        if (errorState != null) {
            id = R.id.loading_state
            val loadingState = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.loading_state)
            if (loadingState != null) {
                id = R.id.shimmer_loading
                val shimmerLoading = ViewBindings.findChildViewById<ShimmerCollectionView>(view, R.id.shimmer_loading)
                if (shimmerLoading != null) {
                    id = R.id.static_offer_category_recycler_view
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.static_offer_category_recycler_view)
                    if (recyclerView != null) {
                        // The layout's root must be a FrameLayout, or this cast throws.
                        return ChildCategoryFragmentBinding(view as FrameLayout, errorState, loadingState, shimmerLoading, recyclerView)
                    }
                }
            }
        }
        // Since id moves forward just before each lookup, this names the first view that is
        // missing. For example, if error_state and loading_state are found but shimmer_loading is
        // not, the message names shimmer_loading.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Bundle.getBoolean gives false when the key is absent, which selects the inflated-layout
        // branch of the adapter.
        val offerCollectionMode = requireArguments().getBoolean("SHARE_BOOL")

        // Define the list spacing decoration
        val spacingDecoration = SpacingDecoration(
            startSpace = 16F,
            innerSpace = 8F,
            endSpace = 24F,
            bottomSpace = 24F,
            mode = 2
        )

        // The same decoration instance is passed to the shimmer below, so the placeholders are
        // spaced like the real rows.
        binding.staticOfferCategoryRecyclerView.addItemDecoration(spacingDecoration)

        binding.staticOfferCategoryRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The adapter gets the fragment's lifecycleScope rather than the view's, so work launched
        // by rows can outlive this view.
        adapter = StaticOffersCategoryAdapter(lifecycleScope, deviceSettingsRepository, offerCollectionMode, ::onCategoryClicked)

        binding.staticOfferCategoryRecyclerView.adapter = adapter

        // The placeholders use the same row layout as the non-collection rows.
        binding.shimmerLoading.configure(
            layoutResId = R.layout.static_offers_category_viewholder_v2,
            decorator = spacingDecoration,
            layoutManager = LinearLayoutManager(requireContext()),
            4
        )

        // Shown before collection starts, so the loader is visible until the first state arrives.
        showLoading()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so every
            // restart handles the states the flow emits again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect{ result ->
                        when(result){
                            is Resource.Success -> {

                                fadeOutAndHide(this@StaticOffersChildCategoryFragment)

                                binding.staticOfferCategoryRecyclerView.isVisible = true
                                binding.errorState.isVisible = false
                                // The list is submitted after the recycler view is made visible,
                                // while the loader is still fading out.
                                adapter.submitList(result.data)
                            }
                            is Resource.Error -> {
                                fadeOutAndHide(this@StaticOffersChildCategoryFragment)

                                binding.staticOfferCategoryRecyclerView.isVisible = false
                                binding.errorState.isVisible = true
                                // The retry callback starts ErrorStateRetryJob in the view model's
                                // scope, so it is not cancelled with this view.
                                binding.errorState.showError(result.error, lifecycleScope){
                                    viewModel.viewModelScope.launch(block = ErrorStateRetryJob(viewModel))
                                }
                            }
                            is Resource.Pending -> {
                                // Both content views are hidden, so only the loader shows while a
                                // reload is pending.
                                binding.errorState.isVisible = false
                                binding.staticOfferCategoryRecyclerView.isVisible = false

                                showLoading()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The loader stays on screen during the 300 ms fade, and only becomes INVISIBLE when the
     * posted runnable fires.
     */
    private fun fadeOutAndHide(offerCategoryViewHolder: StaticOffersChildCategoryFragment) {

        // Fade out animation
        val fadeOut: Animation = AlphaAnimation(1f, 0f).apply {
            interpolator = AccelerateInterpolator()
            startOffset = 0
            duration = 300
        }

        offerCategoryViewHolder.binding.loadingState.startAnimation(fadeOut)



        // Drops any hide still pending from an earlier call, so only one hide is ever queued.
        hideHandler.removeCallbacksAndMessages(null)
        // The 300 ms delay matches the animation's duration. INVISIBLE keeps the loader's layout
        // space, unlike GONE.
        hideHandler.postDelayed({
            // Hide the loading das the end of the animation
            offerCategoryViewHolder.binding.loadingState.visibility = View.INVISIBLE
        }, 300)
    }

    /**
     * Shows the loading view holder and shimmers the view
     */
    private fun showLoading() {
        // Cancels a hide posted by an earlier Success or Error. Without this, that hide could fire
        // after Pending has shown the loader again.
        hideHandler.removeCallbacksAndMessages(null)
        // Stops any fade still running so the loader returns at full opacity.
        binding.loadingState.clearAnimation()
        binding.loadingState.isVisible = true

        // Start the shimmer animation
        binding.loadingState.startShimmer()
    }

    private fun onCategoryClicked(category: MediaCollection) {
        // Opens the offers screen for the tapped category, using its entityId, title and
        // offersType.
        MyOffersActivity.start(requireContext(), category.entityId, category.title, category.offersType)
    }
}
