package app.orderhistory.filter

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.slider.RangeSlider
import location.LocationListener

/**
 * The order history filter's price range (written from its callers, the filter's observers and
 * listener: the view was missing), on Material's range slider: the range runs from rangeMin to
 * rangeMax, the chosen prices are its two values, and each move by the user is reported.
 */
class PriceRangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RangeSlider(context, attrs) {
    var defaultRangeMin = 0f
    var defaultRangeMax = 1f
    var defaultSelectedMin = 0f
    var defaultSelectedMax = 1f
    var selectedMin = 0f
    var selectedMax = 1f

    var rangeMin: Float
        get() = valueFrom
        set(value) { valueFrom = value }

    var rangeMax: Float
        get() = valueTo
        set(value) { valueTo = value.coerceAtLeast(valueFrom + 1f) }

    init {
        values = listOf(valueFrom, valueTo)
    }

    /** Shows the selection as the chosen prices. */
    fun applyValues() {
        values = listOf(selectedMin.coerceIn(valueFrom, valueTo), selectedMax.coerceIn(valueFrom, valueTo))
    }

    fun setCurrentMinValue(value: Double) {
        values = listOf(value.toFloat().coerceIn(valueFrom, valueTo), values[1])
    }

    fun setCurrentMaxValue(value: Double) {
        values = listOf(values[0], value.toFloat().coerceIn(values[0], valueTo))
    }

    fun setOnRangeChangeListener(listener: LocationListener) {
        addOnChangeListener { slider, _, fromUser ->
            if (fromUser) listener.onLocation(slider.values[0].toDouble(), slider.values[1].toDouble())
        }
    }
}
