/*
 * Shows one filter group's title and a live summary of its selections, and opens a picker activity
 * for that group when the view is tapped. The arguments come from newInstance. The tap builds a
 * VerticalAttribute from those arguments, the current selections and the activity-wide price
 * range. The picker's result flows back through resultLauncher into fragmentViewModel, which feeds
 * the summary text.
 */
package app.category.filter2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.api.graphql.AvailabilityStatus
import app.category.filter.VerticalAttributeViewModel
import app.category.filter.initFilterCounts
import app.databinding.VerticalAttributeCollectionBinding
import app.filter2.FilterViewModel
import app.search.FilterAttributeValue
import app.search.FilterGroup
import app.ui2.ViewBindingFragment
import com.quarirel.category.ui.filter.makroFilterComponents.VerticalAttributeCollectionActivity
import contracts.MultiModeContract
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch

class VerticalAttributeCollectionFragment :
    ViewBindingFragment<VerticalAttributeCollectionBinding>() {

    /**
     * Scoped to this fragment. It holds this group's selected attributes and the summary text.
     */
    private val fragmentViewModel: VerticalAttributeViewModel by viewModels()

    /**
     * Shared with the host activity. Only its selected price range is read here.
     */
    private val viewModel: FilterViewModel by activityViewModels()

    /**
     * It is registered in a property initializer, so it exists before the fragment starts, as
     * registerForActivityResult requires. Any result that is not a
     * VerticalAttributeContractResult, including null, is ignored.
     */
    private val resultLauncher = registerForActivityResult(
        MultiModeContract(2)
    ) { result ->
        (result as? VerticalAttributeContractResult)?.let { result ->
            val verticalAttribute = VerticalAttribute(
                name = result.categoryKey,
                code = result.keyword,
                id = result.id,
                count = result.count,
                otherAttributes = result.attributeList,

                type = result.type,
                minValue = result.minValue,
                maxValue = result.maxValue
            )


            // The returned attribute list is stored twice: once as the selected filters and once
            // inside the new VerticalAttribute as otherAttributes.
            fragmentViewModel.setSelectedFilters(result.attributeList)

            fragmentViewModel.setSelectedVerticalFilter(verticalAttribute)

        }
    }


    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): VerticalAttributeCollectionBinding = VerticalAttributeCollectionBinding.inflate(inflater, container)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val title = arguments?.getString(SHARE_NAME)
        val repositoryId = arguments?.getParcelableArrayList<FilterAttributeValue>(SHARE_DATA)
        // Bundle.getInt returns 0 for a missing key, so the key is checked first and an id that
        // newInstance left out reads back as null.
        val id = arguments?.takeIf { it.containsKey(SHARE_ID) }?.getInt(SHARE_ID)
        val key = arguments?.getString(CATEGORY_KEY)
        // newInstance always writes this key, so the 0 default of getInt does not show up for
        // fragments built through it.
        val groupId = arguments?.getInt(SHARE_ID2)
        val keyword = arguments?.getString(KEYWORD)
        // The stored raw value is matched against the enum entries. An unmatched value, a missing
        // value or UNKNOWN__ all give a null slug.
        val slug = arguments?.getString(SHARE_DATA2)?.let { Str ->
            AvailabilityStatus.entries.find { it.rawValue == Str }?.takeIf { it != AvailabilityStatus.UNKNOWN__ }
        }

        binding.titleText.text = title

        // This runs in the view's lifecycle scope, so it is cancelled with the view. It starts
        // again on every onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // repositoryId may be null when the arguments lack SHARE_DATA, and it is passed
            // through unchanged.
            initFilterCounts(fragmentViewModel, repositoryId)
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns. The
            // summary is only written to the binding while the view is visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                fragmentViewModel.attributeSummary.collect { summary ->
                    binding.summaryText.text = summary
                }
            }
        }

        // The whole root view is the tap target. The throttle runs in the fragment's scope, not
        // the view's.
        view.setOnClickWithThrottle(lifecycleScope) {
            val priceRange = viewModel.selectedPriceRange.value
            // The attribute list is handed to the activity through this shared static field, so it
            // has to be set before launch on every tap.
            VerticalAttributeCollectionActivity.filterItems = repositoryId
            // count carries the group id here. When the result comes back, its count is copied
            // back into count.
            resultLauncher.launch(
                VerticalAttribute(
                    code = keyword,
                    id = id,
                    name = key,
                    count = groupId,
                    otherAttributes = fragmentViewModel.selectedAttributeIds,
                    type = slug,
                    minValue = priceRange?.first,
                    maxValue = priceRange?.second
                )
            )
        }



    }


    companion object {
        private const val SHARE_NAME = "SHARE_NAME"
        private const val SHARE_DATA = "SHARE_DATA"
        private const val SHARE_ID = "SHARE_ID"
        private const val CATEGORY_KEY = "CATEGORY_KEY"
        private const val SHARE_ID2 = "SHARE_ID2"
        private const val KEYWORD = "KEYWORD"
        private const val SHARE_DATA2 = "SHARE_DATA2"
        /**
         * Builds the arguments that onViewCreated reads. id and categoryKey are written only when
         * they are non-null. slug is stored as its raw value, so a null slug stores null and reads
         * back as null.
         */
        fun newInstance(
            data: FilterGroup,
            id: Int?,
            categoryKey: String?,
            keyword: String,
            slug: AvailabilityStatus?
        ): VerticalAttributeCollectionFragment {
            val fragment = VerticalAttributeCollectionFragment()
            val bundle = Bundle().apply {
                putString(SHARE_NAME, data.name)
                putParcelableArrayList(SHARE_DATA, data.attributes)
                id?.let { putInt(SHARE_ID, it) }
                categoryKey?.let { putString(CATEGORY_KEY, it) }
                putInt(SHARE_ID2, data.groupId)
                putString(KEYWORD, keyword)
                putString(SHARE_DATA2, slug?.rawValue)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
