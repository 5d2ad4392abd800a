package databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of layout search_result_view_holder, a row of the category screen's search list
 * (written from SearchResultViewHolder, which builds and reads it: the class was missing).
 */
class SearchResultViewHolderBinding(
    private val root: View,
    val header: TextView,
    val subheading: TextView,
    val type: TextView
) : ViewBinding {
    override fun getRoot(): View = root
}
