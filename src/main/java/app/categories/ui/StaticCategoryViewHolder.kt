/*
 * Shows one static category icon and routes taps on it back to onClicked.
 */
package app.categories.ui

import androidx.core.content.ContextCompat
import app.image.ImageBinder
import app.ui.adapter.ItemViewHolder
import app.ui.holder.LoadingState
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope

internal class StaticCategoryViewHolder(
    private val binding: LoadingState,
    private val coroutineScope: CoroutineScope,
    internal val onClicked: (CouponItem) -> Unit,
) : ItemViewHolder<CouponItem>(binding.root) {

    override fun bind(
        item: CouponItem?,
        position: Int,
        imageScaler: ImageBinder
    ) {
        // A null item leaves the view as it was, without rebinding the icon or the click.
        item ?: return

        binding.image.apply {
            setImageDrawable(ContextCompat.getDrawable(itemView.context, item.iconRes))
        }

        // A fresh action per bind ties the click to the current item.
        binding.root.setOnClickWithThrottle(coroutineScope, CouponClickAction(this, item))
    }

    internal companion object
}
