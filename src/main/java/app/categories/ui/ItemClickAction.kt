/*
 * Callback object that reports one MediaEntry to its holder's onCategoryClick.
 */
package app.categories.ui

import app.search.MediaEntry

internal class ItemClickAction(
    private val holder: HorizontalGridViewHolder,
    private val item: MediaEntry
) : () -> Unit {
    override fun invoke() {
        holder.onCategoryClick(item)
    }
}
