/*
 * Stores each onLocation min/max pair, passed through roundToScale(2), into the view model's
 * sliderValues.
 */
package app.orderhistory.filter

import location.LocationListener
import numbers.roundToScale

class PriceRangeListener(
    private val fragment: OrderHistoryFilterFragment
) : LocationListener {

    override fun onLocation(min: Double, max: Double) {
        fragment.viewModel.sliderValues.value =
            min.roundToScale(2) to max.roundToScale(2)
    }
}
