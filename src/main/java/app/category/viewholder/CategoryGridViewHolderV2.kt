/*
 * Shows one category in a MaterialCardView. The nested Factory inflates
 * category_grid_view_holder_v2, requires the image, item-count and name views, and builds a
 * CategoryHorizontalV3Binding from them. bind fills the name and image synchronously, then sets
 * currentItem. The collector started in init maps each item through getProductCount and writes the
 * resulting text into categoryItemCount, so the count can appear after bind returns. Collection
 * lasts as long as the scope passed in by the Factory, which also drives the throttled click.
 */
package app.category.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.availability.getProductCount
import app.category.databinding.CategoryHorizontalV3Binding
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.recycler.ViewHolderFactory
import app.search.MediaEntry
import app.translation.TranslationSource
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.viewbinding.ViewBindings

class CategoryGridViewHolderV2(
    private val binding: CategoryHorizontalV3Binding,
    private val scope: CoroutineScope,
    private val translator: TranslationSource,
    private val onClicked: (MediaEntry) -> Unit,
) : BindableViewHolder<MediaEntry>(binding.root) {

    /**
     * The initial null is itself emitted, so getProductCount first runs with a null argument.
     * Because StateFlow ignores a value equal to the current one, rebinding an equal item keeps
     * the running count flow.
     */
    private val currentItem = MutableStateFlow<MediaEntry?>(null)

    override fun bind(item: MediaEntry?, imageScaler: ImageBinder) {
        // With a null item nothing is touched; the holder keeps whatever the last non-null bind
        // left, including its click handler.
        item?.let { item ->

            binding.categoryName.text = item.label

            binding.categoryImage.let {
                imageScaler.bindImage(
                    it,
                    item.media,
                    R.attr.placeHolderCategory
                )
            }

            // This assignment is what starts the count lookup for the new item in the init
            // collector.
            currentItem.value = item

            // The click lambda captures this item, and each bind registers a new one.
            itemView.setOnClickWithThrottle(scope) {
                onClicked(item)
            }
        }
    }

    init {
        // flatMapLatest drops the count flow of the previous item as soon as another is set, so a
        // recycled card does not receive a stale count.
        currentItem.flatMapLatest { childEntry ->
            getProductCount(childEntry?.insets?.left, translator)
        }.onEach { title ->
            binding.categoryItemCount.apply {
                // Visibility is set on every emission, whatever the layout's starting state.
                visibility = View.VISIBLE
                text = title
            }
        }.launchIn(scope)
    }

    class Factory(private val translator: TranslationSource) : ViewHolderFactory<MediaEntry> {
        override fun createViewHolder(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (MediaEntry) -> Unit
        ): BindableViewHolder<MediaEntry> {
            // With attachToRoot false the card is returned unattached, and the parent is used only
            // for layout params.
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.category_grid_view_holder_v2,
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
                        return CategoryGridViewHolderV2(
                            binding = CategoryHorizontalV3Binding(
                                view as MaterialCardView,
                                categoryImage,
                                categoryItemCount,
                                categoryName,
                                0
                            ),
                            scope = scope,
                            translator = translator,
                            onClicked = onClicked
                        )
                    }
                }
            }
            // For example, with category_image and category_item_count present but category_name
            // absent, the message names category_name.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
