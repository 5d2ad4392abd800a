/*
 * Calling an instance sets its string argument as the hint of the activity's attribute search
 * field.
 */
package app.category.filter2

import com.quarirel.category.ui.filter.makroFilterComponents.VerticalAttributeCollectionActivity

class HintSetter(private val activity: VerticalAttributeCollectionActivity) : (String) -> Unit by { text ->
    activity.binding.filterAttributeSearch.hint = text
}
