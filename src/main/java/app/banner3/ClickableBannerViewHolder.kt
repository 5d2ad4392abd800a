/*
 * Binds a MediaListItem into a banner layout: the background gets a ratio from the media data, the
 * image loads through ImageBinder, and throttled row taps reach onClicked. Factory creates each
 * holder by inflating the layout against a parent ViewGroup and passing on the scope and callback.
 */
package app.banner3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.recycler.ViewHolderFactory
import kotlinx.coroutines.CoroutineScope
import databinding.BannerBinding
import extensions.setOnClickWithThrottle
import media.model.MediaListItem

class ClickableBannerViewHolder(
    val binding: BannerBinding,
    val owner: CoroutineScope,
    val onClicked: (MediaListItem) -> Unit
) : BindableViewHolder<MediaListItem>(binding.root) {

    override fun bind(item: MediaListItem?, imageScaler: ImageBinder) {
        // A null item returns early, so the row keeps whatever an earlier bind set.
        val item = item ?: return

        val media = item.media
        val data = media?.data

        // Set the background image ratio from the media data
        if (data != null) {
            val layoutParams = binding.bannerViewholderBackground.layoutParams as ConstraintLayout.LayoutParams
            // This is a width:height ratio; when data is null, the ratio set by an earlier bind on
            // this reused view stays in place.
            layoutParams.dimensionRatio = "${data.fileSize}:${data.durationMs}"
        }

        // Bind image
        imageScaler.bindImage(binding.bannerViewholderBackground, item.media, null)

        // Forward clicks to onClicked
        binding.root.setOnClickWithThrottle(owner) {
            onClicked(item)
        }
    }

    class Factory(): ViewHolderFactory<MediaListItem> {
        override fun createViewHolder(
            parent: ViewGroup,
            owner: CoroutineScope,
            onClicked: (MediaListItem) -> Unit
        ): BindableViewHolder<MediaListItem> {
            return ClickableBannerViewHolder(
                BannerBinding.inflate(LayoutInflater.from(parent.context), parent),
                owner,
                onClicked
            )
        }
    }
}
