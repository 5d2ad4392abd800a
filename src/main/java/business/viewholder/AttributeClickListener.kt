package business.viewholder

import android.view.View
import android.widget.CheckBox
import app.search.FilterAttributeValue
import category.ui.filter.viewholders.VerticalAttributeViewHolder

/**
 * A click on a filter value's check box: hands the value's id and the box's new state to the row's
 * callback (written from AttributeAdapter: the class was missing; `kind` is the listener kind that
 * the adapter gives, 1 for its rows).
 */
class AttributeClickListener(
    private val holder: VerticalAttributeViewHolder,
    private val item: FilterAttributeValue,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onCheckedChanged(item.attributeValueId, (holder.binding.checkBox as CheckBox).isChecked)
    }
}
