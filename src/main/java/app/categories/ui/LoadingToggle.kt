package app.categories.ui

import android.view.View

/**
 * Shows this loading view while loading and hides the content views, or the other way round (written from
 * HorizontalGridCollectionFragment, its caller: the member was missing).
 */
fun View.toggle(loading: Boolean, content: List<View>) {
    visibility = if (loading) View.VISIBLE else View.GONE
    content.forEach { it.visibility = if (loading) View.GONE else View.VISIBLE }
}
