/*
 * Feeds banner items into a list with endless scrolling: when there are at least two items, the
 * item count is reported as Int.MAX_VALUE and getItem folds any position back onto the real items
 * by modulo. getItemCount must run before getItem because it refreshes realItemCount.
 */
package banner.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import app.banner3.BannerViewHolder
import app.image.ImageBinder
import app.ui.adapter.BaseEntityListAdapter
import app.ui.adapter.ItemViewHolder
import databinding.BannerBinding
import kotlinx.coroutines.CoroutineScope
import media.model.MediaListItem

class BannerCarouselAdapter(
    private val holderFactory: BannerViewHolder.Factory,
    private val coroutineScope: CoroutineScope,
    imageScaler: ImageBinder,
    private val onClickListener: (MediaListItem) -> Unit
) : BaseEntityListAdapter<MediaListItem>(imageScaler) {
    var realItemCount = 0
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<MediaListItem> {
        val itemBinding = BannerBinding.inflate(LayoutInflater.from(parent.context), parent)
        return BannerViewHolder(itemBinding, coroutineScope, onClickListener)
    }

    // Two or more banners scroll endlessly; positions wrap around the real count
    override fun getItemCount(): Int {
        realItemCount = super.getItemCount()
        return if (realItemCount >= 2) Int.MAX_VALUE else realItemCount
    }

    override fun getItem(position: Int): MediaListItem {
        // Example: with 3 banners, position 7 maps to 7 % 3 = 1, the second banner.
        return super.getItem(position % realItemCount)
    }

}
