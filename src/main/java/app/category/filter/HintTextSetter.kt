/*
 * Acts as a String-to-Unit function that writes the given text as the hint of the activity's
 * attribute search field.
 */
package app.category.filter

import app.databinding.ActivityVerticalAttributeCollectionBinding
import com.quarirel.category.ui.filter.filterComponents.VerticalAttributeCollectionActivity

internal class HintTextSetter(val activity: VerticalAttributeCollectionActivity) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        activity.binding.filterAttributeSearch.hint =
            p1
    }
}
