/*
 * String callback that writes each received value into the filterFragmentClear text view.
 */
package app.filter2

import com.quarirel.category.ui.filter.FilterActivity

class FilterTextUpdater(private val activity: FilterActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        FilterActivity.getBinding(activity).filterFragmentClear.text = value
    }
}
