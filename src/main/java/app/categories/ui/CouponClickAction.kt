/*
 * Callback object that passes one CouponItem to its holder's onClicked when invoked.
 */
package app.categories.ui

internal class CouponClickAction(
    private val holder: StaticCategoryViewHolder,
    private val item: CouponItem
) : () -> Unit {
    override fun invoke() {
        holder.onClicked(item)
    }
}
