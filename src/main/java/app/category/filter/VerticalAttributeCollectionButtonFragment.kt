/*
 * Shows one filter group as a tappable row: the group's name, plus a summary of its matching
 * values that a coroutine keeps up to date from the repository's filter counts. newInstance packs
 * the arguments and onViewCreated unpacks them under the same keys. A throttled tap passes the
 * group's values to VerticalAttributeCollectionActivity through a static field. It then starts
 * that activity with the ids, the keyword and the price range read from the activity-scoped
 * FilterViewModel.
 */
package app.category.filter

import android.content.Intent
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
import androidx.viewbinding.ViewBinding
import app.databinding.FragmentVerticalAttributeCollectionButtonBinding
import app.filter2.FilterViewModel
import app.search.FilterAttributeValue
import app.search.FilterGroup
import app.ui2.ViewBindingFragment
import com.quarirel.category.ui.filter.filterComponents.VerticalAttributeCollectionActivity
import dagger.hilt.android.AndroidEntryPoint
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerticalAttributeCollectionButtonFragment : ViewBindingFragment<FragmentVerticalAttributeCollectionButtonBinding>() {
    /**
     * Scoped to this fragment, so each group row keeps its own counts and summary.
     */
    private val viewModel: VerticalAttributeViewModel by viewModels()
    /**
     * Shared with the host activity and its other fragments; only its price range is read here.
     */
    private val shareViewModel: FilterViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val shareName = arguments?.getString("SHARE_NAME")
        val shareData = arguments?.getParcelableArrayList<FilterAttributeValue>("SHARE_DATA")
        // Bundle.getInt gives 0 for a missing key, so this value and shareId2 are null only when
        // arguments itself is null.
        val shareId = arguments?.getInt("SHARE_ID")
        val categoryKey = arguments?.getString("CATEGORY_KEY")
        val shareId2 = arguments?.getInt("SHARE_ID2")
        val keyword = arguments?.getString("KEYWORD")

        // A missing name leaves the text null, and a TextView shows null text as empty.
        binding.nameText.text = shareName

        // Runs in the view's lifecycle scope, so counting ends with this view and starts again
        // with the next one.
        viewLifecycleOwner.lifecycleScope.launch {
            initFilterCounts(
                viewModel,
                shareData
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses when the view drops below STARTED and resumes when it returns, and
            // the StateFlow then delivers its latest summary at once.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.attributeSummary.collect {
                    binding.summaryText.text = it
                }
            }
        }

        view.setOnClickWithThrottle(lifecycleScope) {
            val price = shareViewModel.selectedPriceRange.value
            val context = view.context
            // the attribute list is handed to the activity through a static field, not the intent
            VerticalAttributeCollectionActivity.attributeItems = shareData
            val intent = Intent(context, VerticalAttributeCollectionActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (null != shareId) {
                    putExtra("SHARE_ID", shareId)
                }
                if (null != categoryKey) {
                    putExtra("CATEGORY_KEY", categoryKey)
                }
                putExtra("SHARE_ID2", shareId2)
                // Read at tap time, so it holds whatever initFilterCounts stored last.
                putExtra("ATTRIBUTES", viewModel.selectedAttributeIds.toIntArray())
                putExtra("KEYWORD", keyword)
                // Both price extras are null when no price range is selected.
                putExtra("PRICE_FROM", price?.first)
                putExtra("PRICE_TO", price?.second)
            }
            context.startActivity(intent)
        }
    }

    companion object Factory {
        /**
         * The keys written here must match the keys read in onViewCreated; SHARE_ID and
         * CATEGORY_KEY are left out when they are null.
         */
        fun newInstance(
            data: FilterGroup,
            shareId: Int?,
            categoryKey: String?,
            keyword: String,
        ): VerticalAttributeCollectionButtonFragment {
            val bundle = Bundle().apply {
                putString("SHARE_NAME", data.name)
                putParcelableArrayList(
                    "SHARE_DATA",
                    data.attributes
                )
                if (null != shareId) {
                    putInt("SHARE_ID", shareId)
                }
                if (null != categoryKey) {
                    putString("CATEGORY_KEY", categoryKey)
                }
                putInt("SHARE_ID2", data.groupId)
                putString("KEYWORD", keyword)
            }


            val fragment = VerticalAttributeCollectionButtonFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FragmentVerticalAttributeCollectionButtonBinding {
        return FragmentVerticalAttributeCollectionButtonBinding.inflate(inflater, group)
    }

}
