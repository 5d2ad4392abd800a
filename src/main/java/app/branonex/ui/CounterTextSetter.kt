/*
 * Sets the active bonus counter text, casting counterText to TextView, which throws if it is
 * another type.
 */
package app.branonex.ui

import android.widget.TextView
import branonex.databinding.ContentBinding

class CounterTextSetter(private val binding: ContentBinding): (String) -> Unit {
    override operator fun invoke(s: String) {
        (binding.activeBonus.counterText as TextView).text = s
    }
}
