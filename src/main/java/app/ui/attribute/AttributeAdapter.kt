/*
 * Shows a list of filter attribute values as checkbox rows, each labelled with its deal count.
 * onCreateViewHolder inflates the row layout and assembles its view binding by hand, and
 * onBindViewHolder fills a holder from items. Rows with zero deals are disabled and dimmed, other
 * rows are restored to normal and get a click listener, and a recycled holder therefore always
 * ends up in the state of its current item.
 */
package app.ui.attribute

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.business.contact.ThemeAttributeReader
import app.search.FilterAttributeValue
import business.viewholder.AttributeClickListener
import com.quarirel.mojemetrosk.R
import category.ui.filter.viewholders.VerticalAttributeViewHolder
import databinding.AttributeBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import tagview.ChildTagBinding

/**
 * Adapter over filter attribute values. Each row is a VerticalAttributeViewHolder, given onCheckedChange,
 * coroutineScope and checked.
 */
class AttributeAdapter(
    val items: ArrayList<FilterAttributeValue>,
    private val onCheckedChange: (position: Int, isChecked: Boolean) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val checked: Flow<List<Int>>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A layout without the checkbox or the child tag view ends in the NullPointerException below
     * rather than returning a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.vertical_attribute_view_holder, parent, false)
        // missingId tracks the first required view not yet found, so the error names whichever
        // lookup failed: child_id if the checkbox is missing, otherwise child_tag.
        var missingId = R.id.child_id
        val checkBox = ViewBindings.findChildViewById(view, R.id.child_id) as CheckBox?
        if (checkBox != null) {
            missingId = R.id.child_tag
            // Keeps the layout's own text colours, so a bind can restore them after dimming a row.
            checkBox.setTag(R.id.child_id, checkBox.textColors)
            val childTagView: View? = ViewBindings.findChildViewById(view, R.id.child_tag)
            if (childTagView != null) {
                val childTag = ChildTagBinding.bind(childTagView)
                val binding = AttributeBinding(view as FrameLayout, checkBox, childTag)
                return VerticalAttributeViewHolder(binding, onCheckedChange, coroutineScope, checked)
            }
        }
        // The inflated layout lacks a view the binding requires
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe only because onCreateViewHolder above builds nothing but VerticalAttributeViewHolder.
        val viewHolder = holder as VerticalAttributeViewHolder
        val item = items[position]
        val checkBox = viewHolder.binding.checkBox
        // For example, a value "Red" with 5 deals is labelled "Red (5)".
        val text = "${item.value} (${item.dealCount})"
        // Passes the row's attributeValueId to the holder on every bind, because a recycled holder
        // may still carry an earlier row's id.
        viewHolder.selectionState.value = item.attributeValueId
        checkBox.text = text
        // Zero-deal rows are disabled, get no click listener in this branch, use the theme's
        // onSurfaceP colour for both tint and text, and the whole row is drawn at 30% opacity.
        if (item.dealCount == 0) {

            checkBox.isEnabled = false
            val onSurface = viewHolder.itemView.context.theme.run {
                ThemeAttributeReader.readColor(
                    obtainStyledAttributes(
                        intArrayOf(
                            R.attr.onSurfaceP,
                        )
                    ), 0, 0
                )
            }
            checkBox.buttonTintList = ColorStateList.valueOf(onSurface)
            viewHolder.itemView.alpha = 0.3f
            checkBox.setTextColor(onSurface)
        } else {
            // A recycled holder may still be disabled and dimmed from an earlier row, so the
            // enabled state, tint, alpha and text colour are reset here.
            checkBox.isEnabled = true
            (checkBox.getTag(R.id.child_id) as? ColorStateList)?.let { checkBox.setTextColor(it) }
            // The secondary colour is read from the current theme on each bind and used as the
            // checkbox tint.
            val white = viewHolder.itemView.context.theme.run {
                ThemeAttributeReader.readColor(
                    obtainStyledAttributes(
                        intArrayOf(
                            R.attr.secondary
                        )
                    ), 0, 0
                )
            }
            checkBox.buttonTintList = ColorStateList.valueOf(white)
            viewHolder.itemView.alpha = 1f
            checkBox.setOnClickListener(
                AttributeClickListener(viewHolder, item, 1)
            )
        }
    }

    /**
     * Counts items live, so changes to the list show only once the adapter is notified.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
