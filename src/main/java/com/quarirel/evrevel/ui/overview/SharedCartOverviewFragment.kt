/*
 * Shows the shared cart as a swipeable list in a screen that can switch between loading shimmer,
 * data and error states. inflateBinding builds the ShimmerListBinding by hand from the inflated
 * layout. onViewCreated then wires an adapter, spacing and two swipe handlers onto its
 * RecyclerView and configures the skeleton list. Finally, while the view is started, it runs two
 * collectors that receive this fragment and its binding. The view model is scoped to the activity,
 * so any other fragment there that asks for it gets the same instance. adapter is lateinit and is
 * only assigned in onViewCreated.
 */
package com.quarirel.evrevel.ui.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.business.contact.ThemeAttributeReader
import app.caldazo.IndividualOffersAdapter
import app.navigation.NavigationRouter
import app.offers.OfferViewHolderCreator
import cartconfig.SharedCartConfig
import app.evrevel.overview.DealDetailNavigator
import app.evrevel.overview.DeleteConfirmHandler
import app.evrevel.overview.SharedCartOverviewViewModel
import app.evrevel.overview.ObserveDataContinuation
import app.evrevel.overview.ViewStateCollector
import app.solvibex.CartItem
import app.evrevel.overview.SwipeLeftCallback
import app.evrevel.overview.SwipeRightCallback
import app.evrevel.viewholders.ViewHolderType
import app.ui2.ViewBindingFragment
import app.views.ShimmerListBinding
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import ui.divider.SpacingDecoration

@AndroidEntryPoint
class SharedCartOverviewFragment : ViewBindingFragment<ShimmerListBinding>() {
    /**
     * activityViewModels returns the instance owned by the host activity, so it outlives this
     * fragment's view and survives the fragment being recreated.
     */
    private val viewModel by activityViewModels<SharedCartOverviewViewModel>()
    /**
     * Each nested lookup that succeeds moves missingId on to the next child, so a failure names
     * the first absent view. For example, if cart_item_collection and data_state are found but
     * error_state is not, the message ends with error_state's resource name. A root that is not a
     * FrameLayout fails the cast with ClassCastException.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ShimmerListBinding {
        val view = layoutInflater.inflate(R.layout.shared_cart_overview_fragment, null, false)
        // Id of the first required child that is looked up, reported when it is missing
        var missingId = R.id.cart_item_collection
        val cartItemCollection = ViewBindings.findChildViewById<RecyclerView>(view, R.id.cart_item_collection)
        if (cartItemCollection != null) {
            missingId = R.id.data_state
            val dataState = ViewBindings.findChildViewById<FrameLayout>(view, R.id.data_state)
            if (dataState != null) {
                missingId = R.id.error_state
                val errorState = ViewBindings.findChildViewById<ErrorStateView>(view, R.id.error_state)
                if (errorState != null) {
                    missingId = R.id.loading_collection
                    val loadingCollection =
                        ViewBindings.findChildViewById<ShimmerCollectionView>(view, R.id.loading_collection)
                    if (loadingCollection != null) {
                        missingId = R.id.loading_state
                        val loadingState =
                            ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.loading_state)
                        if (loadingState != null) {
                            return ShimmerListBinding(
                                view as FrameLayout,
                                cartItemCollection,
                                dataState,
                                errorState,
                                loadingCollection,
                                loadingState
                            )
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/entry" form, which makes the message
        // readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @Inject
    lateinit var sharedCartItemViewHolders: @JvmSuppressWildcards Map<ViewHolderType, Provider<OfferViewHolderCreator>>

    @Inject
    lateinit var config: SharedCartConfig<ViewHolderType>

    @Inject
    lateinit var navigationManager: NavigationRouter

    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: IndividualOffersAdapter<CartItem>

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    /** The activity's view model, as the list's pieces read it (written from them: the member was missing). */
    fun requireViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model's selectedItems becomes the adapter's favorites store. Both navigation
        // and delete confirmation are wrapped around this fragment.
        adapter = IndividualOffersAdapter(
            offerViewHolderCreators = sharedCartItemViewHolders,
            preloadModelProvider = config.viewHolderType,
            lifecycleScope = lifecycleScope,
            dealDetailNavigator = DealDetailNavigator(this),
            favoritesStore = viewModel.selectedItems,
            deleteConfirmHandler = DeleteConfirmHandler(this),
            imageBinder = config.imageBinder
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // 16 at the start, end and bottom and 8 between items. The same instance is reused for the
        // shimmer list so placeholders line up with real rows.
        val itemDecorator =
            SpacingDecoration(
                startSpace = 16f,
                innerSpace = 8f,
                endSpace = 16f,
                bottomSpace = 16f,
                2
            )
        binding.recyclerView.addItemDecoration(itemDecorator)

        // The left swipe gets the context, the theme's surface colour read through
        // ThemeAttributeReader, and the green indicator colour.
        val swipeLeftTrack = requireContext()
        val valswipeLeftTrack = ThemeAttributeReader.readColor(
            requireContext().theme.obtainStyledAttributes(
                intArrayOf(
                    R.attr.surface,
                )
            ),
            0, 0
        )
        val swipeLeftIndicator = requireContext()
        val valswipeLeftIndicator = ContextCompat.getColor(
            swipeLeftIndicator,
            R.color.greenIndicator
        )
        val swipeLeftCallback =
            SwipeLeftCallback(this, swipeLeftTrack, valswipeLeftTrack, valswipeLeftIndicator)
        // Each direction has its own ItemTouchHelper, and both are attached to the same
        // RecyclerView.
        val itemTouchHelperLeft = ItemTouchHelper(swipeLeftCallback)
        itemTouchHelperLeft.attachToRecyclerView(binding.recyclerView)

        // The right swipe is built the same way as the left one, except that its indicator is
        // purple.
        val swipeRightTrack = requireContext()
        val valswipeRightTrack = ThemeAttributeReader.readColor(
            requireContext().theme.obtainStyledAttributes(
                intArrayOf(
                    R.attr.surface,
                )
            ),
            0, 0
        )
        val valswipeRightIndicator = ContextCompat.getColor(
            requireContext(), R.color.purple
        )
        val swipeCallback =
            SwipeRightCallback(this, swipeRightTrack, valswipeRightTrack, valswipeRightIndicator)
        val itemTouchHelperRight = ItemTouchHelper(swipeCallback)
        itemTouchHelperRight.attachToRecyclerView(binding.recyclerView)

        // Four skeleton rows of the loading item layout are shown while data is loading.
        binding.shimmerCollection.configure(
            layoutResId = R.layout.shared_cart_item_view_holder_loading,
            decorator = itemDecorator,
            layoutManager = LinearLayoutManager(requireContext()),
            skeletonCount = 4
        )

        // Both coroutines are cancelled when the view drops below STARTED and relaunched when it
        // starts again. Because they are tied to viewLifecycleOwner, nothing keeps collecting
        // after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch(block = ViewStateCollector(this@SharedCartOverviewFragment, binding))
                launch(block = ObserveDataContinuation(this@SharedCartOverviewFragment))
            }
        }
    }


}
