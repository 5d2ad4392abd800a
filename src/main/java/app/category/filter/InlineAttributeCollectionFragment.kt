/*
 * Shows one filter group's attribute values as checkable chips, with a shimmer placeholder while
 * they load. onViewCreated reads the group and search context from the arguments that newInstance
 * builds. It then collects the sections of a fragment-scoped FilterStateViewModel to rebuild the
 * chips, and it sends each chip's check change back to that view model. It also starts the value
 * load, passing the selected price range from the activity-scoped FilterViewModel. Each exit event
 * from the state view model clicks the activity's filter button when filtering is off.
 */
package app.category.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.api.graphql.AvailabilityStatus
import app.filter2.FilterViewModel
import app.result.Result
import app.search.FilterAttributeValue
import app.search.FilterGroup
import app.ui2.ViewBindingFragment
import com.quarirel.mojemetrosk.R
import com.quarirel.mojemetrosk.databinding.InlineAttributeCollectionFragmentBinding
import com.google.android.material.chip.Chip
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat

class InlineAttributeCollectionFragment : ViewBindingFragment<InlineAttributeCollectionFragmentBinding>() {
    /**
     * Kept in this fragment's own store, so the loaded sections and selections live as long as the
     * fragment rather than its view. Both branches of the factory producer give the fragment's
     * default factory.
     */
    private val filterViewModel: FilterStateViewModel by createViewModelLazy(
        FilterStateViewModel::class,
        { viewModelStore },
        factoryProducer = { (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory })

    /**
     * Kept in the activity's store, so the price range and filter button state are shared with
     * other fragments of the same activity. It must not be read before the fragment is attached.
     */
    private val viewModel: FilterViewModel by createViewModelLazy(
        FilterViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory })


    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        InlineAttributeCollectionFragmentBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An absent key, or no arguments at all, both give -1.
        val shareId = arguments?.getInt("SHARE_ID", -1) ?: -1
        val shareName = arguments?.getString("SHARE_NAME")
        val shareData = arguments?.getParcelableArrayList<FilterAttributeValue>("SHARE_DATA")
            ?: listOf()
        val categoryKey: String = arguments?.getString("CATEGORY_KEY") ?: ""
        // Unlike SHARE_ID, a missing key gives 0 here. The -1 applies only when there are no
        // arguments at all.
        val shareId2: Int = arguments?.getInt("SHARE_ID2") ?: -1
        // An empty string stands for no keyword, just as an empty CATEGORY_KEY stands for no
        // category in the check below.
        val keyword: String = arguments?.getString("KEYWORD") ?: ""
        // The raw string is turned back into the enum. A missing key, an unmatched value or
        // UNKNOWN__ all give null.
        val shareData2: AvailabilityStatus? =
            arguments?.getString("SHARE_DATA2")?.let { shareData2 ->
                AvailabilityStatus.values().find { it.rawValue == shareData2 }
                    ?.takeUnless { it == AvailabilityStatus.UNKNOWN__ }
            }
        binding.attributeName.text = shareName
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view falls below STARTED and are launched
            // again when it returns.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    filterViewModel.sections.collect { data ->
                        with(binding) {
                            // Only Data and Loading are handled. Any other result leaves the chips
                            // and shimmer as they are.
                            when (data) {
                                is Result.Data -> {
                                    loadingFrame.visibility = View.GONE
                                    loadingFrame.stopShimmer()
                                    // The old chips are cleared before the list is added again, so
                                    // each index from withIndex matches a child position.
                                    attributeCollection.removeAllViewsInLayout()
                                    for ((index, f) in data.data.withIndex()) {
                                        val layoutInflater = layoutInflater
                                        // Inflate the new view and add it to the hierarchy.
                                        val chip = layoutInflater.inflate(
                                            R.layout.filter_chip,
                                            attributeCollection, false
                                        )
                                        with(chip as Chip) {
                                            // For example, value "Red" with dealCount 4 reads "Red
                                            // (4)".
                                            text = "%s (%s)".format(f.value, f.dealCount)
                                            f.icon?.let {
                                                // getIdentifier returns 0 when no drawable has that
                                                // name, so the icon is left unset.
                                                val iconId =
                                                    this@InlineAttributeCollectionFragment.resources.getIdentifier(
                                                        it,
                                                        "drawable",
                                                        requireContext().packageName
                                                    )
                                                if (iconId != 0) {
                                                    chipIcon = ContextCompat.getDrawable(
                                                        requireContext(),
                                                        iconId
                                                    )
                                                }
                                            }

                                            // The checked state is restored before the listener is
                                            // attached, so restoring a selection does not call
                                            // onAttributeValueChecked again.
                                            if (filterViewModel.selectedSections
                                                    .value
                                                    .contains(f.attributeValueId)
                                            ) {
                                                isChecked = true
                                            }
                                            // Values with no deals are disabled unless they are
                                            // already selected. This lets a selected value still
                                            // be unchecked.
                                            if (f.dealCount == 0 && !isChecked) {
                                                isEnabled = false
                                            }
                                            // The lambda's isChecked is the chip's new state and
                                            // shadows the property of the same name.
                                            setOnCheckedChangeListener { _, isChecked ->
                                                filterViewModel.onAttributeValueChecked(
                                                    f.attributeValueId,
                                                    isChecked
                                                )
                                            }
                                        }
                                        attributeCollection.addView(chip, index)
                                    }
                                }

                                is Result.Loading -> {
                                    loadingFrame.visibility = View.VISIBLE
                                    loadingFrame.startShimmer()
                                }

                                else -> {}
                            }
                        }
                    }
                }

                launch {
                    // An exit event does nothing when the filter is already enabled.
                    filterViewModel._exitEvents.collect {
                        // Activate the filter button when it is enabled
                        if (!viewModel.filterEnabled.value) {
                            viewModel.filterButtonClicked()
                        }
                    }
                }
            }
        }
        // The loader receives a read-only view of the shared price range.
        val locationState = viewModel.selectedPriceRange.asStateFlow()
        locationState.let { location ->
            if (shareId != -1 || categoryKey.isNotBlank()) {
                // Runs in the view's lifecycle scope, so the load ends with the view; each new
                // view starts it again.
                viewLifecycleOwner.lifecycleScope.launch {
                    filterViewModel.getSharedGroupValues(
                        shareData,
                        location,
                        shareId,
                        categoryKey,
                        shareId2,
                        keyword,
                        shareData2
                    )
                }
            }
        }
    }

    companion object {
        /**
         * SHARE_ID and CATEGORY_KEY are left out when null, so the -1 and "" defaults in
         * onViewCreated apply. SHARE_ID2 is always set from the group id, and SHARE_DATA2 is
         * stored as null when there is no status.
         */
        fun newInstance(
            data: FilterGroup,
            shareId: Int?,
            categoryKey: String?,
            keyword: String,
            shareData2: AvailabilityStatus?,
        ): InlineAttributeCollectionFragment {
            val arguments = Bundle()
            arguments.putString("SHARE_NAME", data.name)
            arguments.putParcelableArrayList("SHARE_DATA", data.attributes)
            if (shareId != null) {
                arguments.putInt("SHARE_ID", shareId)
            }
            if (categoryKey != null) {
                arguments.putString("CATEGORY_KEY", categoryKey)
            }
            arguments.putInt("SHARE_ID2", data.groupId)
            arguments.putString("KEYWORD", keyword)
            arguments.putString("SHARE_DATA2", shareData2?.rawValue)
            return InlineAttributeCollectionFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
