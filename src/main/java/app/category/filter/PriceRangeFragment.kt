/*
 * Shows a price range slider whose bounds come from the PRICE_FROM and PRICE_TO arguments, and
 * shares its state through the activity-scoped FilterViewModel. On view creation it writes the
 * bounds to the view model and sets up the slider, which then writes each change back as the
 * selection. While the view is started, five collector objects run in parallel, each given this
 * fragment.
 */
package app.category.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.PriceRangeFragmentBinding
import app.filter2.FilterViewModel
import app.ui2.ViewBindingFragment
import app.util.round
import kotlinx.coroutines.launch

class PriceRangeFragment: ViewBindingFragment<PriceRangeFragmentBinding>() {
    val viewModel: FilterViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bundle.getDouble already returns 0.0 for a missing key, so the fallback only applies
        // when there are no arguments at all.
        val min = arguments?.getDouble(PRICE_FROM) ?: 0.0
        val max = arguments?.getDouble(PRICE_TO) ?: 0.0

        viewModel.selectedPriceRange.apply {
            // Only an unset selection takes the full range, so a range picked earlier survives
            // when this fragment is recreated in the same activity.
            if (value == null) {
                value = min to max
            }
        }
        viewModel.minAndMaxPriceState.value = min to max

        binding.apply {
            filterPriceRange.apply {
                // set the initial min and max
                selectedMin = min.toFloat()
                absoluteMin = min.toFloat()
                selectedMax = max.toFloat()
                absoluteMax = max.toFloat()
                // Both ends pass through round(2) before they replace the shared selection.
                setOnRangeSeekBarChangeListener { minIndex, maxIndex ->
                    viewModel.selectedPriceRange.value =
                        minIndex.round(2) to maxIndex.round(2)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collectors when the view falls below STARTED and
            // relaunches them on the next start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { PriceRangeMinMaxCollector(this@PriceRangeFragment)() }
                launch { PriceRangeLabelCollector(this@PriceRangeFragment)() }
                launch { PriceRangeSeekBarCollector(this@PriceRangeFragment, min, max)() }
                launch { PriceRangeVisibilityCollector(this@PriceRangeFragment)() }
                launch { PriceRangeHintCollector(this@PriceRangeFragment)() }
            }
        }

        translate("t_price") { binding.apply {
            filterPriceTitle.text = it
        } }
    }

    companion object {
        const val PRICE_FROM = "PRICE_FROM"
        const val PRICE_TO = "PRICE_TO"
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PriceRangeFragmentBinding {
        return PriceRangeFragmentBinding.inflate(inflater, container, false)
    }
}
