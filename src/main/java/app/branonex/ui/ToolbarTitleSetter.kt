/*
 * Writes the given string into openingTime, inside the nested binding of otherBonusesList, cast to
 * TextView.
 */
package app.branonex.ui

import android.widget.TextView
import branonex.databinding.ContentBinding

class ToolbarTitleSetter(private val binding: ContentBinding): (String) -> Unit {
    override operator fun invoke(s: String) {
        (binding.otherBonusesList.binding.openingTime as TextView).text = s
    }
}
