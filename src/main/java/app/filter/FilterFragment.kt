/*
 * Shows the category filter list with its loading, error and data states, backed by a view model
 * shared with the activity. inflateBinding builds the binding by hand. onViewCreated connects a
 * category-mode adapter to the view model's selection flow and toggle action, sets up the shimmer
 * placeholder and the clear action, and starts two collectors tied to the STARTED state. One
 * collector chooses which of the three state views is visible from the error-state resource; the
 * other passes each emitted list of category keys to the adapter.
 */
package app.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cip.categories.CipScreen
import app.cip.categories.CipViewModel
import app.cip.categories.ErrorRetryCoroutine
import app.cip.categories.FilterToggleAction
import app.crash.TitleHost
import app.result3.Resource
import app.ui2.ViewBindingFragment
import app.viewholders.CipCategoryViewHolder
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import extensions.setOnClickWithThrottle
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ui.binding2.ShimmerListBinding
import ui.divider.SpacingDecoration

class FilterFragment : ViewBindingFragment<ShimmerListBinding>() {

    /**
     * Passed to the adapter as its holder factory; because it is lateinit, it must be injected
     * before onViewCreated runs.
     */
    @Inject lateinit var viewHolderFactory: CipCategoryViewHolder.Companion

    /**
     * activityViewModels returns the activity-scoped instance, so the selection and screen state
     * are shared with other fragments of the same activity.
     */
    private val viewModel: CipViewModel by activityViewModels()
    private var listener: TitleHost? = null
    /**
     * Assigned in onViewCreated before the collectors that read it are launched.
     */
    private lateinit var adapter: FilterAdapter<CategoryKey>

    override fun onAttach(context: Context) {
        if (context is TitleHost) {
            listener = context
        }
        super.onAttach(context)
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ShimmerListBinding {
        val view = inflater.inflate(R.layout.filter_fragment, group, false)
        // missingId is moved forward before each lookup, so when a lookup fails it still names
        // that view in the exception below; checking stops at the first missing view.
        var missingId = R.id.cip_categories_list
        val cipCategoriesList: RecyclerView? = ViewBindings.findChildViewById(view, R.id.cip_categories_list)
        if (cipCategoriesList != null) {
            missingId = R.id.clear_text
            val clearText: TextView? = ViewBindings.findChildViewById(view, R.id.clear_text)
            if (clearText != null) {
                missingId = R.id.data_state
                val dataState: LinearLayout? = ViewBindings.findChildViewById(view, R.id.data_state)
                if (dataState != null) {
                    missingId = R.id.error_state
                    val errorState: ErrorStateView? = ViewBindings.findChildViewById(view, R.id.error_state)
                    if (errorState != null) {
                        missingId = R.id.loading_state
                        val loadingState: ShimmerFrameLayout? = ViewBindings.findChildViewById(view, R.id.loading_state)
                        if (loadingState != null) {
                            missingId = R.id.shimmer_loading
                            val shimmerLoading: ShimmerCollectionView? = ViewBindings.findChildViewById(view, R.id.shimmer_loading)
                            if (shimmerLoading != null) {
                                return ShimmerListBinding(
                                    view as FrameLayout,
                                    cipCategoriesList,
                                    clearText,
                                    dataState,
                                    errorState,
                                    loadingState,
                                    shimmerLoading
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the category constructor, so holders receive the view model's selection flow and an
        // action bound to the view model as their click handler.
        adapter = FilterAdapter(
            viewHolderFactory,
            FilterToggleAction(viewModel),
            viewModel.selectedCategoryIds,
            lifecycleScope
        )
        binding.cipCategoriesList.adapter = adapter
        binding.cipCategoriesList.layoutManager = LinearLayoutManager(requireContext())
        // Sets up the shimmer placeholder list with the loading row layout, zero spacing and its
        // own layout manager.
        binding.shimmerLoading.configure(
            R.layout.cip_category_view_holder_loading,
            SpacingDecoration(0.0f, 0.0f, 0.0f, 0.0f, 2),
            LinearLayoutManager(requireContext()),
            15
        )
        // translate passes the text for this key to the callback, which sets the label of the
        // clear button.
        translate("t_filter_cancel") { binding.clearText.text = it }
        // Clearing empties the selection first and then switches the screen state to PAGING_CIP.
        binding.clearText.setOnClickWithThrottle(lifecycleScope) {
            viewModel.selectedCategoryIds.value = emptyList()
            viewModel.screenState.value = CipScreen.PAGING_CIP
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle runs the block each time the view reaches STARTED and cancels it
            // when the view drops below that state, so collection pauses while the fragment is
            // stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends until it is cancelled, so the two collectors need separate
                // child launches to run side by side.
                launch {
                    viewModel.errorState.collect { state ->
                        when (state) {
                            is Resource.Success -> {
                                // Success shows the data view and stops the shimmer, so the
                                // placeholder animation does not keep running while it is hidden.
                                binding.dataState.visibility = View.VISIBLE
                                binding.loadingState.visibility = View.GONE
                                binding.loadingState.stopShimmer()
                                binding.errorState.visibility = View.GONE
                            }

                            is Resource.Error -> {
                                binding.dataState.visibility = View.GONE
                                binding.loadingState.visibility = View.GONE
                                binding.loadingState.stopShimmer()
                                binding.errorState.visibility = View.VISIBLE
                                // The retry runs in viewModelScope, so it keeps going even if this
                                // view is destroyed before it finishes.
                                binding.errorState.showError(state.error, lifecycleScope) {
                                    viewModel.viewModelScope.launch {
                                        ErrorRetryCoroutine(viewModel).invoke()
                                    }
                                }
                            }

                            // A null state leaves every view as it was.
                            null -> {}

                            is Resource.Pending -> {
                                binding.dataState.visibility = View.GONE
                                binding.loadingState.visibility = View.VISIBLE
                                binding.loadingState.startShimmer()
                                binding.errorState.visibility = View.GONE
                            }
                        }
                    }
                }
                launch {
                    // Each emitted list replaces the adapter's contents, and the adapter is typed
                    // for CategoryKey items.
                    viewModel.categoryIds.collect { list ->
                        adapter.submitList(list)
                    }
                }
            }
        }
    }

    companion object
}
