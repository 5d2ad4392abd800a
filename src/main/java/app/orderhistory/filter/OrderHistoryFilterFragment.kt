package app.orderhistory.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.orderhistory.filter.databinding.FragmentOrderHistoryFilterBinding
import app.ui2.ViewBindingFragment
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import java.util.Calendar
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class OrderHistoryFilterFragment : ViewBindingFragment<FragmentOrderHistoryFilterBinding>() {

    /**
     * Scoped to the activity, so the filter state is shared with other fragments of that activity
     * and outlives this fragment's view.
     */
    private val viewModel by activityViewModels<OrderHistoryFilterViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        translate("t_price") { binding.filterPriceTitle.text = it }
        translate("t_filter_cancel") { binding.filterClear.text = it }
        translate("t_date_label") { binding.dateTitle.text = it }
        translate("t_last_month") { binding.lastMonthCheckbox.text = it }
        translate("t_last_3_months") { binding.last3MonthsCheckbox.text = it }
        translate("t_last_6_months") { binding.last6MonthsCheckbox.text = it }
        translate("t_custom_date") { binding.customDateTitle.text = it }
        translate("t_filter_action") { binding.filterButton.text = it }

        // Lower bound for both pickers is today's month, day and time in 1975. Both bounds are
        // taken once per view creation, so maxDate stays at the moment the view was built.
        val minDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, 1975)
        }
        val maxDate = Calendar.getInstance()

        binding.apply {

            dateFromLayout.setOnClickWithThrottle(lifecycleScope) {
                // The tag is handed back to the listener. Both dialogs share one fragment manager
                // tag.
                val dialog = DateDialogFrament(
                    getString(R.string.bp_program_add_start_date),
                    minDate.time,
                    maxDate.time,
                    "startDate"
                ).also {
                    it.setListener { year, month, day, tag ->
                        viewModel.setDateFrom(year, month, day, tag)
                    }
                }
                dialog.show(childFragmentManager, "datePickerDialog")
            }

            dateToLayout.setOnClickWithThrottle(lifecycleScope) {
                val dialog = DateDialogFrament(
                    getString(R.string.bp_program_add_end_date),
                    minDate.time,
                    maxDate.time,
                    "endDate"
                ).also {
                    it.setListener { year, month, day, tag ->
                        viewModel.setDateTo(year, month, day, tag)
                    }
                }
                dialog.show(childFragmentManager, "datePickerDialog")
            }

            lastMonthCheckbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setFilterData(oneMonth = isChecked)
            }

            last3MonthsCheckbox.setOnCheckedChangeListener { _, checked ->
                viewModel.setFilterData(threeMonths = checked)
            }

            last6MonthsCheckbox.setOnCheckedChangeListener { _, checked ->
                viewModel.setFilterData(sixMonths = checked)
            }

            filterPriceRange.setOnRangeSeekBarChangeListener { _, start, end ->
                viewModel.setCurrentRange(start, end)
            }

            // Only resets the checkboxes in the view model. The date and price views change only
            // through the collectors below.
            filterClear.setOnClickWithThrottle(lifecycleScope) {
                viewModel.resetCheckboxes()
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Collectors run only while the view is at least STARTED, and they are relaunched
                // on each restart.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.viewState.collect { vs -> vs.bind(this@OrderHistoryFilterFragment) }
                    }
                    launch {
                        // Null values are dropped, so the shown start date changes only when a
                        // real value arrives.
                        viewModel.dateFromRequests.filterNotNull().collect { dateFromText ->
                            binding.dateFrom.text = dateFromText
                        }
                    }
                    launch {
                        viewModel.observeFilterDataAction(this@OrderHistoryFilterFragment)
                    }
                    launch {
                        // Checking a box here fires its change listener, which passes the value
                        // back through setFilterData. Null leaves the boxes untouched.
                        viewModel.sortOptions.collect { state ->
                            when (state) {
                                SortOptions.LESS_DISTANCE -> lastMonthCheckbox.isChecked = true
                                SortOptions.CLOSEST_FROM_TODAY -> last3MonthsCheckbox.isChecked = true
                                SortOptions.ALL_DATES -> last6MonthsCheckbox.isChecked = true
                                null -> {}
                            }
                        }
                    }
                    launch {
                        // A null summary keeps the previous min and max labels.
                        viewModel.summaryText.collect { summaryText ->
                            if (summaryText != null) {
                                filterMinPrice.text = summaryText.firstValue
                                filterMaxPrice.text = summaryText.secondValue
                            }
                        }
                    }
                    launch {
                        // A null range keeps the slider's current range.
                        viewModel.range.collect { range ->
                            if (range != null) {
                                (filterPriceRange).apply {
                                    setRange(range.startValue, range.endValue)
                                }
                            }
                        }
                    }
                    launch {
                        viewModel.startValue.collect { startValue ->
                            filterCurrentMinPrice.text = startValue.toString()
                        }
                    }
                    launch {
                        viewModel.endValue.collect { endValue ->
                            filterCurrentMaxPrice.text = endValue.toString()
                        }
                    }
                }
            }

            filterButton.setOnClickWithThrottle(lifecycleScope) {
                viewModel.filterButtonClicked()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderHistoryFilterBinding =
        FragmentOrderHistoryFilterBinding.inflate(inflater, container, false)

    companion object
}
