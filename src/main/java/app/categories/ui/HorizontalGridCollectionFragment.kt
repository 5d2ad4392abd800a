/*
 * Shows one category as a horizontal grid that holds the static entries followed by the fetched
 * media entries. The CATEGORY_KEY argument starts LoadCategoriesJob against the fragment-scoped
 * view model. Without that key, an empty result is set instead. While the view is started it
 * collects the view model's state, fills both adapters once, and passes whether the static list is
 * empty to the loading-state view.
 */
package app.categories.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.imageloader.AspectRatioImageLoader
import app.navigation.NavigationRouter
import app.result.Result
import app.search.MediaEntry
import app.ui2.ViewBindingFragment
import binding.HorizontalGridCollectionFragmentBinding
import com.quarirel.mojemetrosk.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import tallerio.collection.CollectionAdapter
import ui.divider.SpacingDecoration

class HorizontalGridCollectionFragment : ViewBindingFragment<HorizontalGridCollectionFragmentBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        HorizontalGridCollectionFragmentBinding.inflate(inflater, container, false)

    /**
     * Obtained through viewModels(), so it is scoped to the fragment and survives view recreation,
     * and each new view restarts the load against the same instance.
     */
    internal val viewModel: HorizontalGridCollectionViewModel by viewModels()

    /**
     * Must be injected before onViewCreated reads it, because an unset lateinit property throws
     * when accessed.
     */
    @Inject
    lateinit var viewHolderFactory: HorizontalGridViewHolder.DeviceSettingsWrapper

    @Inject
    lateinit var navigationManager: NavigationRouter

    /**
     * Both adapters are created again in each onViewCreated, and the state collector launched
     * later in that method relies on them already being assigned.
     */
    private lateinit var adapter: CollectionAdapter<MediaEntry>
    private lateinit var loadingAdapter: HorizontalGridAdapter<CouponItem>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // retrieve our category from arguments, if valid key, let's fetch
        val categoryKey = requireArguments().getString("CATEGORY_KEY")
        categoryKey?.let {
            // Launched in the view's lifecycle scope, so the load ends with this view. It starts
            // again each time the view is recreated.
            viewLifecycleOwner.lifecycleScope.launch {
                LoadCategoriesJob(it, viewModel).run() // start loading for our given category
            }
        } ?: run {
            // otherwise, publish an empty state
            viewModel.categoriesState.value = Result.Empty()
        }

        // Receives the fragment's lifecycleScope rather than the view's, unlike the load job and
        // the state collector.
        adapter = CollectionAdapter(
            viewHolderFactory,
            lifecycleScope,
            AspectRatioImageLoader(),
            NavigateToCategoryLambda(this)
        )
        // The static entries open their own screens.
        loadingAdapter = HorizontalGridAdapter<CouponItem>(lifecycleScope, CategoryClickHandler(this), 0)

        // ConcatAdapter places every static entry before the media entries in the same scrolling
        // list.
        binding.collection.adapter = ConcatAdapter(
            loadingAdapter,
            adapter
        )

        val gridItemOffset = SpacingDecoration(16f, 4f, 16f, 16f, 1)
        // With HORIZONTAL orientation, the span count of 2 gives two rows, and items fill columns
        // from left to right.
        binding.loadingCollection.configure(
            R.layout.horizontal_grid_view_holder_loading,
            gridItemOffset,
            GridLayoutManager(requireContext(),
                2,
                 GridLayoutManager.HORIZONTAL, false),
            10
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and begins again when it returns,
            // so this block runs afresh after each restart.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect {
                        // Lists are submitted only while adapter is empty. After the first
                        // non-empty categories list, later emissions update neither adapter.
                        if (adapter.itemCount == 0) {
                            // Both lists are sent together, so if the categories list is empty,
                            // itemCount stays 0 and the next emission submits both lists again.
                            it.categories.let { categories ->
                                loadingAdapter.submitList(it.staticCategories)
                                adapter.submitList(categories)
                            }
                            requireView().requestLayout()
                        }
                        // Runs on every emission outside the itemCount check, so it follows the
                        // latest static list even after the adapters stop updating.
                        binding.loadingState.toggle(
                            it.staticCategories.isEmpty(),
                            listOf(binding.collection, binding.loadingCollection)
                        )
                    }
                }
            }
        }
    }

    companion object
}
