package app.ui.content

import android.view.View

interface ContentItem {
    fun getTitle(): String
    fun getPosition(): Int
    fun getType(): Int
    /**
     * Whether the item has anything to show; the page view shows only those that do.
     */
    fun hasContent(): Boolean
    fun getContent(): View?
}
