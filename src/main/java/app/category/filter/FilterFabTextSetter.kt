/*
 * Wraps the activity's filter button as a String-to-Unit function, so that invoking it with text
 * sets the button's label.
 */
package app.category.filter

import app.databinding.ActivityVerticalAttributeCollectionBinding
import com.quarirel.category.ui.filter.filterComponents.VerticalAttributeCollectionActivity

internal class FilterFabTextSetter(val activity: VerticalAttributeCollectionActivity) :
    (String) -> Unit {
    override fun invoke(text: String) {
        activity.binding.filterFab.setText(text)
    }
}
