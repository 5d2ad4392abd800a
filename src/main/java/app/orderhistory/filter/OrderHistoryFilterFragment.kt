/*
 * Builds the order-history filter screen on a view model shared with the host activity. On view
 * creation it hands each text key to translate with a fragment-bound helper, sets up date pickers
 * bounded by two calendars, and routes checkbox, price-bar and click events into the view model.
 * While the view is started, it collects view-model flows into the views, and all of these
 * collectors are cancelled on stop.
 */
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
import extensions.setOnClickWithThrottle
import java.util.Calendar
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class OrderHistoryFilterFragment : ViewBindingFragment<FragmentOrderHistoryFilterBinding>() {

    /**
     * Scoped to the activity, so the same instance and its filter state are shared with the
     * activity's other users and outlive this fragment's view.
     */
    val viewModel by activityViewModels<OrderHistoryFilterViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        translate("t_price", FirstLabelSetter(this))
        translate("t_date_label", SecondLabelSetter(this))
        translate("t_custom_date", ThirdLabelSetter(this))
        translate("t_last_month", FourthLabelSetter(this))
        translate("t_last_3_months", TitleTextUpdater(this))
        translate("t_last_6_months", SubtitleTextUpdater(this))
        translate("t_filter_cancel", JourneyTextUpdater(this))
        translate("t_filter_action", ValueTextUpdater(this))

        // This is now with the year changed to 1975, so on any given day the lower bound is that
        // same day and month in 1975.
        val minDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, 1975)
        }
        // Taken once at view creation, so the upper bound stays fixed while this view lives.
        val maxDate = Calendar.getInstance()
        BindDateFromLayout(this, minDate, maxDate)()

        binding.apply {
            dateToLayout.setOnClickWithThrottle(lifecycleScope, ShowEndDatePicker(minDate, maxDate, this@OrderHistoryFilterFragment))

            // A checked option selects its range; unchecking the selected one selects none.
            todayOption.setOnCheckedChangeListener { _, isChecked -> onRangeChecked(DateRange.LAST_MONTH, isChecked) }
            weekOption.setOnCheckedChangeListener { _, checked -> onRangeChecked(DateRange.LAST_3_MONTHS, checked) }
            customPeriodOption.setOnCheckedChangeListener { _, checked -> onRangeChecked(DateRange.LAST_6_MONTHS, checked) }

            priceRangeSeekBar.setOnRangeChangeListener(PriceRangeListener(this@OrderHistoryFilterFragment))

            journeyText.setOnClickWithThrottle(lifecycleScope, ResetCheckboxesAction(this@OrderHistoryFilterFragment))

            viewLifecycleOwner.lifecycleScope.launch {
                // Starts these collectors on each start and cancels them on stop, so views are not
                // updated while hidden or after the view is destroyed.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch { setupViewState() }
                    launch {
                        // The flow reads from a channel, so each date text is consumed once, by
                        // one collector.
                        viewModel.dateFromRequests.receiveAsFlow().collect { dateFromText ->
                            binding.dateFrom.text = dateFromText
                        }
                    }
                    launch { ObserveFilterDataAction(this@OrderHistoryFilterFragment)() }
                    launch { SortOptionObserver(this@OrderHistoryFilterFragment).observe() }
                    launch { SummaryTextObserver(this@OrderHistoryFilterFragment).observe() }
                    launch { RangeLabelObserver(this@OrderHistoryFilterFragment).observe() }
                    launch { RangeValueObserver(this@OrderHistoryFilterFragment).observe() }
                    launch { PriceRangeBarObserver(this@OrderHistoryFilterFragment).observe() }
                }
            }

            valueText.setOnClickWithThrottle(lifecycleScope) {
                viewModel.filterButtonClicked()
            }
        }
    }

    /**
     * Unchecking clears the range only if it is the selected one: with LAST_MONTH selected,
     * unchecking the 3-month option changes nothing.
     */
    private fun onRangeChecked(range: DateRange, checked: Boolean) {
        if (checked) viewModel.setRange(range)
        else if (viewModel.selectedRangeState.value == range) viewModel.setRange(DateRange.NO_RANGE)
    }

    /**
     * The view is not attached to the container here because the fragment manager attaches it.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderHistoryFilterBinding =
        FragmentOrderHistoryFilterBinding.inflate(inflater, container, false)

    companion object
}
