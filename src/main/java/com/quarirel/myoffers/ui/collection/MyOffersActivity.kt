/*
 * Shows a list of offers, either one loaded from a share id or an empty result. start packs the
 * id, name, offer type and a flag into Intent extras, and onCreate reads them back. onCreate
 * passes the offer type and load request to a CategoryCountViewModel and fills the title. Four
 * coroutines collect from the view model: two here toggle the container, shimmer and error views
 * by the state's Resource type, and two come from lambda classes. The binding is typed directly,
 * so no casts are needed.
 */
package com.quarirel.myoffers.ui.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.categories.CategoryCountViewModel
import app.categories.ObserveDataLambda
import app.categories.ObserveViewStateLambda
import app.categories.OfferTypeResult
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import ui.divider.SpacingDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import offersbinding.MyOffersActivityBinding
import app.voucher.model.OfferType
import app.result3.Resource

class MyOffersActivity : BaseBindingActivity<MyOffersActivityBinding>() {

    /**
     * Created lazily on first access and kept by the activity's ViewModelStore across
     * configuration changes.
     */
    val viewModel: CategoryCountViewModel by viewModels()

    override fun getToolbarId(): Int?
        = binding.toolbar.id

    override fun createBinding(inflater: LayoutInflater): MyOffersActivityBinding {
        val view = inflater.inflate(R.layout.my_offers_activity, null, false)
        // Names the view currently being checked. The order is container, error_state,
        // loading_state, shimmer_loading, toolbar. For example, if loading_state is absent, the
        // exception reports loading_state and the shimmer and toolbar are never looked up.
        var missingId = R.id.container
        val container = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.container)
        if (container != null) {
            missingId = R.id.error_state
            val errorState = ViewBindings.findChildViewById<ErrorStateView>(view, R.id.error_state)
            if (errorState != null) {
                missingId = R.id.loading_state
                val loadingState = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.loading_state)
                if (loadingState != null) {
                    missingId = R.id.shimmer_loading
                    val shimmerCollection =
                        ViewBindings.findChildViewById<ShimmerCollectionView>(view, R.id.shimmer_loading)
                    if (shimmerCollection != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                        if (toolbar != null) {
                            return MyOffersActivityBinding(
                                view as LinearLayout,
                                container,
                                errorState,
                                loadingState,
                                shimmerCollection,
                                toolbar
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true

        super.onCreate(savedInstanceState)

        // getStringExtra gives null when start was called with a null id or name, since start
        // writes the extras either way.
        val shareId = intent.getStringExtra(ARGUMENT_SHARE_ID)
        val shareName = intent.getStringExtra(ARGUMENT_SHARE_NAME)

        // An unknown value falls back to the last offer type
        val shareData = intent.getStringExtra(ARGUMENT_SHARE_DATA)
            ?.let { value ->
                OfferType.entries.firstOrNull { it.rawValue == value } ?: OfferType.entries.last()
            }

        // Defaults to false when the extra is absent.
        val shareBool = intent.getBooleanExtra(ARGUMENT_SHARE_BOOL, false)

        // Stays null when start was given no offer type, because start then writes no SHARE_DATA
        // extra. It is set before the load is launched.
        viewModel.offerType = shareData
        if (shareId != null) {
            // Runs in the view model's scope, so the load continues while the activity is
            // recreated.
            viewModel.viewModelScope.launch {
                viewModel.loadSharedOffers(shareId)
            }
        } else {
            // With no id, nothing is loaded and the state goes straight to Success, so the
            // container shows and the shimmer and error views stay hidden.
            viewModel.mutableState.value = Resource.Success(OfferTypeResult.Empty)
        }

        // Gives the shimmer placeholder four skeleton rows in a vertical list, matching the real
        // offer rows.
        binding.shimmerCollection.configure(
            layoutResId = R.layout.static_offers_category_viewholder_v2,
            decorator = SpacingDecoration(16F, 8F, 24F, 24F, 2),
            layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false),
            skeletonCount = 4
        )

        // The block starts once the lifecycle reaches CREATED. observeData and observeViewState
        // each launch a child coroutine, so all four collectors run side by side inside this
        // block's scope.
        lifecycleScope.launchWhenCreated {
            observeData()
            observeViewState(shareBool)
            launch { ObserveDataLambda(this@MyOffersActivity)(this) }
            launch { ObserveViewStateLambda(this@MyOffersActivity, shareBool)(this) }
        }

        // A null or empty name falls back to the translated default title. Any other name is shown
        // as given.
        if (shareName == null || shareName.isEmpty()) {
            translateTitle("t_my_offers")
        } else {
            setTitle(shareName)
        }
    }

    /**
     * Shows the container only for Success. Every other Resource state hides it.
     */
    private fun CoroutineScope.observeData() {
        launch {
            viewModel.mutableState.collect { resource ->
                binding.container.isVisible = resource is Resource.Success<*>
            }
        }
    }

    /**
     * The shimmer is shown for any non-Success state. The error view is also shown only when
     * shareBool is true. For example, with shareBool false and a failed state, only the shimmer is
     * visible. With shareBool true, both are visible until a Success arrives.
     */
    private fun CoroutineScope.observeViewState(shareBool: Boolean) {
        launch {
            viewModel.mutableState.collect { resource ->
                val activityBinding = binding
                activityBinding.loadingState.isVisible = resource !is Resource.Success<*>
                activityBinding.errorState.isVisible = shareBool && resource !is Resource.Success<*>
            }
        }
    }

    companion object {
        /**
         * Intent extra keys shared by start, which writes them, and onCreate, which reads them.
         */
        private const val ARGUMENT_SHARE_NAME = "SHARE_NAME"
        private const val ARGUMENT_SHARE_ID = "SHARE_ID"
        private const val ARGUMENT_SHARE_DATA = "SHARE_DATA"
        private const val ARGUMENT_SHARE_BOOL = "SHARE_BOOL"

        fun start(
            context: Context,
            shareId: String?,
            shareName: String?,
            shareData: OfferType?,
            shareBool: Boolean = false
        ) {
            val intent = Intent(context, MyOffersActivity::class.java).apply {
                putExtra(ARGUMENT_SHARE_ID, shareId)
                putExtra(ARGUMENT_SHARE_NAME, shareName)
                // The offer type is stored by its rawValue, which onCreate matches against
                // OfferType.entries.
                if (shareData != null) {
                    putExtra(ARGUMENT_SHARE_DATA, shareData.rawValue)
                }
                putExtra(ARGUMENT_SHARE_BOOL, shareBool)
            }

            context.startActivity(intent)
        }

        /** With the offer type as the program keeps it as a number: its position plus one, 0 for none. */
        fun start(context: Context, shareId: String?, shareName: String?, shareData: Int, shareBool: Boolean = false) =
            start(context, shareId, shareName, OfferType.entries.getOrNull(shareData - 1), shareBool)
    }
}
