/*
 * Builds list rows for point-history entries. Each row is inflated from its layout, and seven
 * required child views are looked up one by one in a fixed order. They are then wrapped in a
 * PointHistoryViewHolderBinding and handed to a PointsViewHolder. Because missingId is moved
 * forward just before each lookup, the first lookup that returns null decides which id the
 * exception names. The base list adapter decides when createViewHolder is called.
 */
package ui

import app.ui.adapter.BaseEntityListAdapter
import app.ui.adapter.ItemViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.quarirel.mojemetrosk.R
import holderbinding.PointHistoryViewHolderBinding
import app.points.PointsHistoryItem
import app.points.PointsViewHolder

class PointHistoryAdapter : BaseEntityListAdapter<PointsHistoryItem>() {
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<PointsHistoryItem> {
        // attachToRoot is false because RecyclerView attaches item views itself; attaching here
        // would give the view a parent too early.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.point_history_view_holder, parent, false)
        // Every child view is required; the first one that is missing is reported by its id.
        var missingId = R.id.date
        val date = ViewBindings.findChildViewById<TextView>(view, R.id.date)
        if (date != null) {
            missingId = R.id.description
            val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
            if (description != null) {
                missingId = R.id.icon
                val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
                if (icon != null) {
                    missingId = R.id.invoice_amount
                    val invoiceAmount = ViewBindings.findChildViewById<TextView>(view, R.id.invoice_amount)
                    if (invoiceAmount != null) {
                        missingId = R.id.name
                        val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                        if (name != null) {
                            missingId = R.id.point_amount
                            val pointAmount = ViewBindings.findChildViewById<TextView>(view, R.id.point_amount)
                            if (pointAmount != null) {
                                missingId = R.id.points_layout
                                val pointsLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.points_layout)
                                if (pointsLayout != null) {
                                    // The root is cast to ConstraintLayout, so a layout with a
                                    // different root type fails with ClassCastException instead of
                                    // the exception below.
                                    val binding = PointHistoryViewHolderBinding(
                                        view as ConstraintLayout,
                                        date,
                                        description,
                                        icon,
                                        invoiceAmount,
                                        name,
                                        pointAmount,
                                        pointsLayout,
                                    )
                                    return PointsViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if icon is absent, missingId was
        // last set to R.id.icon and the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
