/*
 * Sets the text of the time_input view under the root view, and does nothing when that view is
 * absent.
 */
package app.lastactivity.ui

import android.view.View
import android.widget.TextView
import com.quarirel.mojemetrosk.R

internal class TimeInputTextUpdater(private val rootView: View) : (String) -> Unit {
    override fun invoke(s: String) {
        rootView.findViewById<TextView>(R.id.time_input)?.text = s
    }
}
