package app.categories.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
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
import app.ui2.ViewBindingFragment
import binding.HorizontalGridCollectionFragmentBinding
import com.quarirel.mojemetrosk.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import tallerio.collection.CollectionAdapter
import ui.divider.SpacingDecoration

internal class HorizontalGridCollectionFragment : ViewBindingFragment<HorizontalGridCollectionFragmentBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        HorizontalGridCollectionFragmentBinding.inflate(inflater, container, false)

    private val viewModel: HorizontalGridCollectionViewModel by viewModels()

    @Inject
    lateinit var viewHolderFactory: ViewHolderFactory

    @Inject
    lateinit var navigationRouter: NavigationRouter

    /**
     * Both adapters are assigned in onViewCreated before state collection starts. Touching them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CollectionAdapter
    private lateinit var loadingAdapter: HorizontalGridAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // retrieve our category from arguments, if valid key, let's fetch
        val categoryKey = requireArguments().getString("CATEGORY_KEY")
        categoryKey?.let {
            // Launched in viewModelScope, so the load outlives this view. It starts again each
            // time the view is recreated.
            viewModel.viewModelScope.launch {
                viewModel.loadCategories(it) // start loading for our given category
            }
        } ?: run {
            // otherwise, publish an empty state
            viewModel.categoryResult.value = Result.Empty()
        }

        adapter = CollectionAdapter(
            viewHolderFactory,
            lifecycleScope,
            AspectRatioImageLoader()
        ) {
            navController.navigate(
                R.id.detailsFragment,
               bundleOf("type" to resources.getInteger(R.integer.portrait_short_preview),
                    "id" to "${it.id}",
                    "metro_id" to "",
                    "category" to "${it.category_string}",
                    "metro_type" to ""))
        }
        // Only R.id.stores and R.id.weekly navigate. Any other id is ignored.
        loadingAdapter = HorizontalGridAdapter(lifecycleScope, {
            when(it){
                R.id.stores->{
                    navController.navigate(R.id.action_to_retailers)
                }
                R.id.weekly->{
                    navController.navigate(R.id.action_to_menu,
                        bundleOf("type" to
                                resources.getInteger(R.integer.portrait_short_preview),
                            "category" to "",
                            "metro_type" to "",
                            "metro_id" to ""
                        ))
                }
            }
        }, 0)

        // ConcatAdapter shows every loadingAdapter item before any adapter item.
        binding.collection.adapter = ConcatAdapter(
            loadingAdapter,
            adapter
        )

        val gridItemOffset = SpacingDecoration(16f, 4f, 16f, 16f, 1)
        binding.loadingCollection.configure(
            R.layout.horizontal_grid_view_holder_loading,
            gridItemOffset,
            GridLayoutManager(requireContext(),
                2,
                 GridLayoutManager.HORIZONTAL, false),
            10
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts from the current state when the view is
            // started again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect {
                        // Lists are submitted only while loadingAdapter is empty. After the first
                        // non-empty categories list, later emissions update neither adapter.
                        if (loadingAdapter.itemCount == 0) {
                            it.categories.let { categories ->
                                loadingAdapter.submitList(categories)
                                adapter.submitList(it.staticCategories)
                            }
                            requireView().requestLayout()
                        }
                        // Runs on every emission, even when no lists were submitted, using only
                        // whether staticCategories is empty.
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
