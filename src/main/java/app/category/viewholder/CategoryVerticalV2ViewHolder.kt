/*
 * Builds and binds a vertical category card for one MediaEntry. The factory inflates a
 * MaterialCardView layout, finds the title, image and image-layout views, and passes the card
 * twice into FlexCardBinding. bind sets the image and label, fades the background of subtitleText,
 * and attaches a throttled click handler. Apart from the views themselves, the holder keeps no
 * state between binds.
 */
package app.category.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.recycler.ViewHolderFactory
import app.search.MediaEntry
import app.ui.cards.FlexCardBinding
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope

class CategoryVerticalV2ViewHolder(
    private val binding: FlexCardBinding,
    private val scope: CoroutineScope,
    private val onClicked: (MediaEntry) -> Unit
) : BindableViewHolder<MediaEntry>(binding.card) {

    class CategoryVerticalV2Factory : ViewHolderFactory<MediaEntry> {
        override fun createViewHolder(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (MediaEntry) -> Unit
        ): BindableViewHolder<MediaEntry> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.category_vertical_view_holder_v2, parent, false)
            // The cast runs before any lookup. A root of another type therefore throws
            // ClassCastException rather than the missing-view exception below.
            val card = view as MaterialCardView
            // Look up the child views, remembering which one is being looked up so a missing one can be reported
            var missingId = R.id.category_vertical_title
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.category_vertical_title)
            if (title != null) {
                missingId = R.id.item_image
                val itemImage = ViewBindings.findChildViewById<ImageView>(view, R.id.item_image)
                if (itemImage != null) {
                    missingId = R.id.item_image_layout
                    val itemImageLayout = ViewBindings.findChildViewById<CardView>(view, R.id.item_image_layout)
                    if (itemImageLayout != null) {
                        return CategoryVerticalV2ViewHolder(
                            FlexCardBinding(card, card, title, itemImage, itemImageLayout),
                            scope,
                            onClicked
                        )
                    }
                }
            }
            // The resource name of the first view not found goes into the message, so a broken
            // layout fails at creation.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun bind(item: MediaEntry?, imageBinder: ImageBinder) {
        // Null items leave the previous content in place.
        if (item == null) return
        imageBinder.bindImage(binding.iconView as ImageView, item.media, R.attr.placeHolderCategory)
        binding.titleText.text = item.label
        (binding.subtitleText as MaterialCardView).setCardBackgroundColor(binding.subtitleText.cardBackgroundColor.withAlpha(128))
        // The click reports the item captured in this bind.
        itemView.setOnClickWithThrottle(scope) { onClicked(item) }
    }
}
