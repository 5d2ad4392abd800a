/*
 * Fills one banner row from a MediaListItem: it sizes the background by a ratio taken from the
 * item's media data, loads the image through the ImageBinder passed in, and sends row taps to
 * onClicked.
 */
package app.banner3

import androidx.constraintlayout.widget.ConstraintLayout
import app.image.ImageBinder
import app.ui.adapter.ItemViewHolder
import kotlinx.coroutines.CoroutineScope
import databinding.BannerBinding
import extensions.setOnClickWithThrottle
import media.model.MediaListItem

class BannerViewHolder(
    val binding : BannerBinding,
    val owner: CoroutineScope,
    val onClicked: (MediaListItem) -> Unit
) : ItemViewHolder<MediaListItem>(binding.root) {

    override fun bind(value: MediaListItem?, position: Int, imageScaler: ImageBinder) {
        val item = value ?: return

        val media = item.media

        val data = media?.data

        // Set the background image ratio from the media data
        if (data != null) {
            val layoutParams = binding.bannerViewholderBackground.layoutParams as ConstraintLayout.LayoutParams
            // ConstraintLayout reads this as width:height, so a fileSize of 16 and a durationMs of
            // 9 give "16:9"; the cast requires the background's parent to be a ConstraintLayout.
            layoutParams.dimensionRatio = "${data.fileSize}:${data.durationMs}"
        }

        // Bind image
        imageScaler.bindImage(binding.bannerViewholderBackground, item.media, null)

        // Forward clicks to onClicked
        binding.root.setOnClickWithThrottle(owner) {
            onClicked(item)
        }
    }

    class Factory
}
