package app.branonex.ui

import android.widget.TextView
import branonex.databinding.StoreTableBinding

internal class TurnoverLabelBinder(
    private val summaryBinding: StoreTableBinding
) : (String) -> Unit {

    /**
     * Sets summaryText to the label; throws ClassCastException if it is not a TextView.
     */
    override fun invoke(label: String) {
        (summaryBinding.summaryText as TextView).text = label
    }
}
