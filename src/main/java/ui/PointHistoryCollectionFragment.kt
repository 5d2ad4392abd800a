/*
 * Shows the point-history screen, which has collected and spent totals above a list of entries,
 * and a single layout holds its data, error and loading containers. inflateBinding checks that
 * nine required child views exist. onViewCreated sets the translated labels, wires up the
 * RecyclerView and the shimmer placeholder, and then collects viewModel.state while the view is at
 * least STARTED. Each Resource variant shows one of the three containers and hides the other two.
 * Any new state branch must keep that rule, or containers will overlap.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import databinding.PointHistoryFragmentBinding
import ui.divider.DrawableDividerDecoration
import kotlinx.coroutines.launch
import app.result3.Resource

class PointHistoryCollectionFragment : ViewBindingFragment<PointHistoryFragmentBinding>() {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation and its
     * state is collected again by the new view.
     */
    private val viewModel: PointHistoryCollectionViewModel by viewModels()
    /**
     * Assigned in onViewCreated before state collection starts; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PointHistoryAdapter

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PointHistoryFragmentBinding {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container.
        val view = inflater.inflate(R.layout.point_history_fragment, container, false)
        // Every child view is required; the first one that is missing is reported by its id.
        var missingId = R.id.data_state
        val dataState = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.data_state)
        if (dataState != null) {
            missingId = R.id.error_state
            val errorState = ViewBindings.findChildViewById<ErrorStateView>(view, R.id.error_state)
            if (errorState != null) {
                missingId = R.id.loading_collection
                val loadingCollection = ViewBindings.findChildViewById<ShimmerCollectionView>(view, R.id.loading_collection)
                if (loadingCollection != null) {
                    missingId = R.id.loading_state
                    val loadingState = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.loading_state)
                    if (loadingState != null) {
                        missingId = R.id.point_collection
                        val pointCollection = ViewBindings.findChildViewById<RecyclerView>(view, R.id.point_collection)
                        if (pointCollection != null) {
                            missingId = R.id.spent_points
                            val spentPoints = ViewBindings.findChildViewById<TextView>(view, R.id.spent_points)
                            if (spentPoints != null) {
                                missingId = R.id.spent_points_text
                                val spentPointsText = ViewBindings.findChildViewById<TextView>(view, R.id.spent_points_text)
                                if (spentPointsText != null) {
                                    missingId = R.id.total_collected_points
                                    val totalCollectedPoints =
                                        ViewBindings.findChildViewById<TextView>(view, R.id.total_collected_points)
                                    if (totalCollectedPoints != null) {
                                        missingId = R.id.total_collected_points_text
                                        val totalCollectedPointsText =
                                            ViewBindings.findChildViewById<TextView>(view, R.id.total_collected_points_text)
                                        if (totalCollectedPointsText != null) {
                                            // The root is cast to FrameLayout, so a layout with
                                            // another root type throws ClassCastException rather
                                            // than the missing-view exception.
                                            return PointHistoryFragmentBinding(
                                                view as FrameLayout,
                                                dataState,
                                                errorState,
                                                loadingCollection,
                                                loadingState,
                                                pointCollection,
                                                spentPoints,
                                                spentPointsText,
                                                totalCollectedPoints,
                                                totalCollectedPointsText,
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
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Each callback writes its translated text into the matching static label; the numeric
        // totals are filled in later from state.
        translate("alvelia.points_history.total_collected_points") { displayValue -> binding.totalCollectedPointsText.text = displayValue }
        translate("alvelia.points_history.spent_points") { displayValue -> binding.spentPointsText.text = displayValue }
        adapter = PointHistoryAdapter()
        binding.pointCollection.adapter = adapter
        binding.pointCollection.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
        // If the divider drawable cannot be loaded, neither the item decoration nor the loading
        // placeholder list is configured, and the real list shows rows without separators.
        divider?.let {
            // getDimension returns pixels as a float, and toInt truncates, so 16.5 px becomes 16.
            val padding = (resources.getDimension(R.dimen.Margin_Standard)).toInt()
            val itemDecoration = DrawableDividerDecoration(divider, padding)
            binding.pointCollection.addItemDecoration(itemDecoration)
            // The placeholder list shares the real list's decoration and a vertical layout
            // manager, so its shimmer rows are spaced the same way as real rows.
            binding.loadingCollection.configure(
                R.layout.point_history_view_holder_loading,
                itemDecoration,
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false),
                5,
            )
        }

        // The view lifecycle scope is cancelled when the view is destroyed, so no late state
        // update writes into a binding that no longer exists.
        viewLifecycleOwner.lifecycleScope.launch {
            // The block starts on reaching STARTED and is cancelled when the view drops below it,
            // then restarts on returning. The state is therefore collected only while the view is
            // started.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { uiState ->
                        when (uiState) {
                            is Resource.Success -> {
                                with(binding) {
                                    dataState.visibility = View.VISIBLE
                                    errorState.visibility = View.GONE
                                    loadingState.visibility = View.GONE
                                    // The shimmer is stopped whenever the loading container is
                                    // hidden, and only the Pending branch starts it again.
                                    loadingState.stopShimmer()
                                    val data = uiState.data
                                    totalCollectedPoints.text = data.totalCollectedPoints
                                    spentPoints.text = data.spentPoints
                                    // points is nullable in PointHistoryState, so null may be
                                    // submitted here.
                                    adapter.submitList(uiState.data.points)
                                }
                            }
                            is Resource.Error -> {
                                with(binding) {
                                    dataState.visibility = View.GONE
                                    errorState.visibility = View.VISIBLE
                                    loadingState.visibility = View.GONE
                                    loadingState.stopShimmer()
                                    // Retry clicks in the error view are passed on to
                                    // viewModel.errorStateButtonClicked. The fragment's
                                    // lifecycleScope is handed to the view along with the error.
                                    errorState.showError(
                                        uiState.error,
                                        lifecycleScope,
                                        { viewModel.errorStateButtonClicked() },
                                    )
                                }
                            }
                            is Resource.Pending -> {
                                // Totals and list rows from an earlier Success are only hidden
                                // here, not cleared, until the next Success replaces them.
                                with(binding) {
                                    dataState.visibility = View.GONE
                                    errorState.visibility = View.GONE
                                    loadingState.visibility = View.VISIBLE
                                    loadingState.startShimmer()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object
}
