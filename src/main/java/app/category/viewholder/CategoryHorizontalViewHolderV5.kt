/*
 * Displays a category entry on a shaped card, using the binding's card as the holder's item view,
 * subtitleText for the label, image for the picture and titleText for the product count. The
 * factory inflates the v5 layout, verifies its three required children and builds the binding,
 * otherwise throwing with the id of the first missing child. Counts arrive asynchronously: bind
 * stores the entry in a state flow, and a collector started once per holder maps it to that
 * entry's count flow.
 */
package app.category.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.availability.getProductCount
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.recycler.ViewHolderFactory
import app.search.MediaEntry
import app.translation.TranslationSource
import app.ui.cards.ShapedCardBinding
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.viewbinding.ViewBindings

class CategoryHorizontalViewHolderV5(
    private val binding: ShapedCardBinding,
    private val scope: CoroutineScope,
    private val translator: TranslationSource,
    private val onClicked: (MediaEntry) -> Unit,
) : BindableViewHolder<MediaEntry>(binding.card) {

    /**
     * Holds the entry last bound for the collector below; its initial null means a count lookup
     * for null runs before the first bind.
     */
    private val selectedItem = MutableStateFlow<MediaEntry?>(null)

    init {
        // Shows the product count of the currently bound category.
        selectedItem
            .flatMapLatest { getProductCount(it?.insets?.left, translator) }
            .onEach {
                // Visibility is set on every emission, so the title becomes visible only after a
                // count is produced.
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = it
            }
            .launchIn(scope)
    }

    override fun bind(item: MediaEntry?, imageScaler: ImageBinder) {
        item?.run {
            binding.subtitleText.text = this.label
            imageScaler.bindImage(binding.image, this.media, R.attr.placeHolderCategory)
            // flatMapLatest drops the count flow of the entry previously stored here, so only this
            // entry's counts reach the title.
            selectedItem.value = this
            itemView.setOnClickWithThrottle(scope) { onClicked(this) }
        }
    }

    class V5ViewHolderFactory(private val translator: TranslationSource) :
        ViewHolderFactory<MediaEntry> {
        override fun createViewHolder(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (MediaEntry) -> Unit,
        ): BindableViewHolder<MediaEntry> {
            // The view is not attached to the parent here; the list attaches it after creation.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.category_horizontal_view_holder_v5, parent, false)
            // Id of the child view being looked up, reported if it is missing.
            var missingId = R.id.category_image
            // Each found child moves missingId on to the next id, so the throw below reports the
            // first lookup that returned null.
            val categoryImage = ViewBindings.findChildViewById(view, R.id.category_image) as ShapeableImageView?
            if (categoryImage != null) {
                missingId = R.id.category_item_count
                val itemCount = ViewBindings.findChildViewById(view, R.id.category_item_count) as TextView?
                if (itemCount != null) {
                    missingId = R.id.category_name
                    val categoryName = ViewBindings.findChildViewById(view, R.id.category_name) as TextView?
                    if (categoryName != null) {
                        return CategoryHorizontalViewHolderV5(
                            ShapedCardBinding(view as MaterialCardView, categoryImage, itemCount, categoryName, 1),
                            scope,
                            translator,
                            onClicked,
                        )
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
