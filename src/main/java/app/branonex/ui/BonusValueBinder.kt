/*
 * Writes an already formatted bonus amount into the bonus label of a funds table binding, casting
 * that label to TextView.
 */
package app.branonex.ui

import android.widget.TextView
import branonex.databinding.FundsTableBinding

internal class BonusValueBinder(
    private val turnoverBinding: FundsTableBinding
) : (String) -> Unit {

    override fun invoke(bonusFormatted: String) {
        (turnoverBinding.bonusLabel as TextView).text = bonusFormatted
    }
}
