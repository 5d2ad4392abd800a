/*
 * Shows one category as a grid cell. The nested Factory inflates category_grid_view_holder, checks
 * that the image, item-count and name views exist, and wraps them with the root FrameLayout in a
 * MultiRowBinding. Each bind writes the label and image at once and then puts the item into
 * currentItem. A collector started once in init turns each new currentItem value into a count text
 * through getProductCount, so that text can arrive after bind returns. The collector and the click
 * throttling both run in the scope handed to the Factory.
 */
package app.category.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.availability.getProductCount
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.recycler.ViewHolderFactory
import app.search.MediaEntry
import app.translation.TranslationSource
import app.ui.holder.MultiRowBinding
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.viewbinding.ViewBindings

class CategoryGridViewHolder(
    private val binding: MultiRowBinding,
    private val scope: CoroutineScope,
    private val translator: TranslationSource,
    private val onClicked: (MediaEntry) -> Unit
) : BindableViewHolder<MediaEntry>(binding.root){

    /**
     * Starts as null, so the init collector calls getProductCount with a null argument before the
     * first bind. A StateFlow drops a value equal to its current one, so binding an equal item
     * again does not restart the count.
     */
    private val currentItem = MutableStateFlow<MediaEntry?>(null)

    class Factory(private val translator: TranslationSource): ViewHolderFactory<MediaEntry> {
        override fun createViewHolder(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (MediaEntry) -> Unit
        ): BindableViewHolder<MediaEntry> {
            // With attachToRoot false the parent only supplies layout params, and the root comes
            // back unattached for the list to add.
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.category_grid_view_holder,
                parent,
                false
            )
            // The id last looked up is the one reported when a required view is missing
            var missingId = R.id.category_image
            val categoryImage = ViewBindings.findChildViewById(view, R.id.category_image) as ImageView?
            if (categoryImage != null) {
                missingId = R.id.category_item_count
                val categoryItemCount = ViewBindings.findChildViewById(view, R.id.category_item_count) as TextView?
                if (categoryItemCount != null) {
                    missingId = R.id.category_name
                    val categoryName = ViewBindings.findChildViewById(view, R.id.category_name) as TextView?
                    if (categoryName != null) {
                        return CategoryGridViewHolder(
                            binding = MultiRowBinding(
                                view as FrameLayout,
                                categoryImage,
                                categoryItemCount,
                                categoryName,
                                1
                            ),
                            scope = scope,
                            translator = translator,
                            onClicked = onClicked
                        )
                    }
                }
            }
            // Reached only after a lookup returned null. For example, if the image is found but
            // the count view is not, missingId still holds category_item_count and the message
            // names that resource.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    init {
        // flatMapLatest cancels the previous item's count flow whenever a new item is set, so a
        // late result for an earlier item is not written over a newer one.
        currentItem.flatMapLatest { childEntry ->
            getProductCount(childEntry?.insets?.left, translator)
        }.onEach { title ->
            (binding.selectedIndicator as TextView).apply {
                visibility = View.VISIBLE
                text = title
            }
        }.launchIn(scope)
    }

    override fun bind(item: MediaEntry?, imageScaler: ImageBinder) {
        // A null item changes nothing, so the previous text, image, count and click handler stay
        // in place.
        item?.let { item ->
            (binding.day as TextView).text = item.label

            (binding.openingTime as ImageView).let {
                imageScaler.bindImage(
                    it,
                    item.media,
                    R.attr.placeHolderCategory
                )
            }

            currentItem.value = item

            // A handler is registered on every bind, capturing this item, so a click reports the
            // item bound most recently.
            itemView.setOnClickWithThrottle(scope) {
                onClicked(item)
            }
        }
    }
}
