/*
 * Shows two lists of attributes backed by a view model shared with the host activity: the filtered
 * sections and the saved selection. onViewCreated sets the titles, builds both adapters and the
 * loading placeholder, then collects the view model's flows while the view is at least STARTED.
 * Each emission replaces an adapter's whole list. The saved flow also shows or hides the selected
 * list and both titles. inflateBinding builds the binding by hand and looks up each child view in
 * a fixed order.
 */
package app.category.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.attribute.AttributeAdapter
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import databinding.VerticalAttributeCollectionBinding
import kotlinx.coroutines.launch
import ui.divider.SpacingDecoration

class VerticalAttributeCollectionFragment :
    ViewBindingFragment<VerticalAttributeCollectionBinding>() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance, and
     * InitDataAction reads it from here to launch its retry.
     */
    val viewModel: VerticalAttributeCollectionViewModel by activityViewModels()

    companion object {}

    /**
     * Both adapters are assigned in onViewCreated, and reading them earlier throws. They share
     * viewModel.selectedIds and differ only in their toggle handler.
     */
    lateinit var adapter: AttributeAdapter
    lateinit var selectableAdapter: AttributeAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        translate("t_selected") { binding.filterSelectedTitle.text = it }
        translate("t_all") { binding.filterTitle.text = it }

        // The cast assumes the collapsing toolbar sits directly inside an AppBarLayout, and it
        // throws ClassCastException otherwise. The listener gets these params and runs on every
        // global layout pass of the recycler's view tree.
        val params = (binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams)
        binding.filterRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this, params))
        // The adapter starts empty and is filled only by the filteredSections collector below.
        adapter = AttributeAdapter(ArrayList(), FilterToggleHandler(this), lifecycleScope
            , viewModel.selectedIds)

        binding.filterRecyclerView.adapter = adapter
        binding.filterRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Configures the loading placeholder list with the loading row layout, zero spacing on
        // every side and a vertical linear layout.
        binding.loadingCollection.configure(
            R.layout.vertical_attribute_view_holder_loading,
            SpacingDecoration(startSpace = 0f, innerSpace = 0f, endSpace = 0f, bottomSpace = 0f, mode = 2),
            LinearLayoutManager(requireContext()),
            7
        )

        selectableAdapter = AttributeAdapter(ArrayList(), SelectedFilterToggleHandler(this)
            , lifecycleScope, viewModel.selectedIds)

        binding.filterRecyclerViewSelected.adapter = selectableAdapter
        binding.filterRecyclerViewSelected.layoutManager = LinearLayoutManager(requireContext())

        // The job is tied to the view lifecycle, so collection stops once the view is destroyed
        // and the binding is no longer usable. repeatOnLifecycle cancels the three child
        // collectors below STARTED and launches them again on each return to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    ViewStateObserver(this@VerticalAttributeCollectionFragment).observe()
                }

                launch{
                    viewModel.filteredSections.collect {
                        // Clearing before adding replaces the list instead of appending to it.
                        // notifyDataSetChanged then rebinds every row without item animations.
                        adapter.items.clear()
                        adapter.items.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                }

                launch {
                    viewModel.save.collect {sectionsCollection->
                        val visibility = sectionsCollection.isNotEmpty()
                        binding.filterSelectedTitle.isVisible = visibility
                        binding.filterTitle.isVisible = visibility
                        binding.filterRecyclerViewSelected.isVisible = visibility

                        selectableAdapter.items.clear()
                        selectableAdapter.items.addAll(sectionsCollection)
                        selectableAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    // Binds the inflated layout's child views and fails on the first one that is missing
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VerticalAttributeCollectionBinding {
        // attachToRoot is false because the fragment attaches the returned view to its container
        // itself.
        val view = inflater.inflate(R.layout.vertical_attribute_collection_fragment, container, false)
        // Set to each id just before that id's lookup, so when a lookup returns null, this still
        // names the view that was missing.
        var missingId = R.id.collapsing_toolbar
        val collapsingToolbar = ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.collapsing_toolbar)
        if (collapsingToolbar != null) {
            missingId = R.id.data_state
            val dataState = ViewBindings.findChildViewById<LinearLayout>(view, R.id.data_state)
            if (dataState != null) {
                missingId = R.id.error_state
                val errorState = ViewBindings.findChildViewById<ErrorStateView>(view, R.id.error_state)
                if (errorState != null) {
                    missingId = R.id.filter_recycler_view
                    val filterRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.filter_recycler_view)
                    if (filterRecyclerView != null) {
                        missingId = R.id.filter_recycler_view_selected
                        val filterRecyclerViewSelected =
                            ViewBindings.findChildViewById<RecyclerView>(view, R.id.filter_recycler_view_selected)
                        if (filterRecyclerViewSelected != null) {
                            missingId = R.id.filter_selected_title
                            val filterSelectedTitle = ViewBindings.findChildViewById<TextView>(view, R.id.filter_selected_title)
                            if (filterSelectedTitle != null) {
                                missingId = R.id.filter_title
                                val filterTitle = ViewBindings.findChildViewById<TextView>(view, R.id.filter_title)
                                if (filterTitle != null) {
                                    missingId = R.id.loading_collection
                                    val loadingCollection =
                                        ViewBindings.findChildViewById<ShimmerCollectionView>(view, R.id.loading_collection)
                                    if (loadingCollection != null) {
                                        missingId = R.id.loading_state
                                        val loadingState =
                                            ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.loading_state)
                                        if (loadingState != null) {
                                            // The cast assumes the layout's root is a
                                            // CoordinatorLayout.
                                            return VerticalAttributeCollectionBinding(
                                                view as CoordinatorLayout, collapsingToolbar, dataState, errorState,
                                                filterRecyclerView, filterRecyclerViewSelected, filterSelectedTitle,
                                                filterTitle, loadingCollection, loadingState
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For an id that exists, getResourceName returns the qualified "package:type/entry" name,
        // which makes the message readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
