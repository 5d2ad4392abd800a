/*
 * Sets the text of the date_input view under the root view, and does nothing when that view is
 * absent.
 */
package app.lastactivity.ui

import android.view.View
import android.widget.TextView
import com.quarirel.mojemetrosk.R

internal class DateInputTextUpdater(private val rootView: View) : (String) -> Unit {
    override fun invoke(s: String) {
        rootView.findViewById<TextView>(R.id.date_input)?.text = s
    }
}
