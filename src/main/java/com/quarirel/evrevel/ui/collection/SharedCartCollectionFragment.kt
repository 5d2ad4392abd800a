/*
 * Shows the user's shared carts as a horizontal list. inflateBinding creates the binding around
 * the RecyclerView. onViewCreated builds the adapter from the injected view-holder providers, a
 * flow of groups from the collection view model's service and two click handlers. It then sets up
 * the list's layout and spacing and starts a data-observing coroutine tied to the view lifecycle.
 * Both view models are scoped to the activity, so other screens in the same activity share them.
 */
package com.quarirel.evrevel.ui.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart3.CollectionAddClickHandler
import app.cart3.CollectionIdSelectedHandler
import app.cart3.CollectionObserveDataCoroutine
import app.cart3.SelectedSharedCartFlow
import app.cart3.SharedCartAdapter
import app.cart3.SharedCartCollectionViewModel
import app.cart3.SharedCartHorizontalData
import app.evrevel.overview.SharedCartOverviewViewModel
import app.evrevel.viewholders.SharedCartHorizontalViewHolderType
import app.ui.adapter.ViewHolderFactory
import app.ui2.ViewBindingFragment
import app.views.RecyclerBinding
import com.quarirel.mojemetrosk.R
import javax.inject.Provider
import kotlinx.coroutines.launch
import ui.divider.EdgeGapDecoration

class SharedCartCollectionFragment : ViewBindingFragment<RecyclerBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * This is assigned in onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SharedCartAdapter

    lateinit var sharedCartViewHolders: Map<SharedCartHorizontalViewHolderType,
            @JvmSuppressWildcards Provider<ViewHolderFactory<SharedCartHorizontalData>>>

    /**
     * These are kept as Lazy and read through .value, so each view model is created on first
     * access.
     */
    val collectionViewModel: Lazy<SharedCartCollectionViewModel> = activityViewModels()

    val sharedCartViewModel: Lazy<SharedCartOverviewViewModel> = activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter gets the fragment's lifecycleScope, not the view lifecycle's scope.
        adapter = SharedCartAdapter(
            sharedCartViewHolders,
            lifecycleScope,
            SelectedSharedCartFlow(collectionViewModel.value.sharedCartService.observeGroups()),
            CollectionIdSelectedHandler(this),
            CollectionAddClickHandler(this)
        )

        // The !! throws if binding is null, so this relies on inflateBinding having run first.
        binding!!.apply {
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                EdgeGapDecoration(
                    edgeSpace = 16f,
                    topSpace = 4f,
                    gap = 16f,
                    bottomSpace = 8f
                )
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs each time the view reaches STARTED and is cancelled when it drops
            // below, so observation stops while the screen is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { CollectionObserveDataCoroutine(this@SharedCartCollectionFragment)() }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding {
        val view = inflater.inflate(R.layout.shared_cart_collection_fragment, null, false)
        // The list view has the id collection but is exposed in the binding as recyclerView.
        val collection = ViewBindings.findChildViewById(view, R.id.collection) as RecyclerView?
        if (collection == null) {
            val resourceName = view.resources.getResourceName(R.id.collection)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // This cast throws ClassCastException if the layout's root is not a FrameLayout.
        return RecyclerBinding(view as FrameLayout, collection)
    }
}
