package app.ui.content

import android.view.View

interface ContentItem {
    val title: String
    val position: Int
    val type: Int
    /**
     * Nullable, so an item may carry no selection state at all.
     */
    val isSelected: Boolean?
    val content: View?
}
