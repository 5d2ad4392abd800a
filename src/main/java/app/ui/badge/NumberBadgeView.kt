/*
 * Inflates a small badge layout holding a badge_number TextView and exposes it through a
 * ToolbarBinding; construction throws NullPointerException naming the resource when that view is
 * absent.
 */
package app.ui.badge

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.quarirel.mojemetrosk.R
import toolbar.ToolbarBinding

class NumberBadgeView(context: Context) : FrameLayout(context) {

    val binding: ToolbarBinding

    init {

        // With this as parent but not attached, the root gets layout params generated from its XML
        // attributes, which addView then keeps.
        val root = LayoutInflater.from(context).inflate(R.layout.number_badge_view, this, false)

        addView(root)

        val badgeNumber = ViewBindings.findChildViewById<TextView>(root, R.id.badge_number)
        if (badgeNumber == null) {
            val resourceName = root.resources.getResourceName(R.id.badge_number)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        binding = ToolbarBinding(root as FrameLayout, badgeNumber, root)

    }

}
