/*
 * Shows one category as a card with only an image and a name. The Factory inflates
 * category_grid_view_holder_v3, requires those two views, and wraps them with the root
 * MaterialCardView in a CategoryGridV3Binding. There is no translator and no count collector here,
 * so bind fills every shown field synchronously and wires the throttled click through the scope
 * passed to the Factory.
 */
package app.category.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.category.databinding.CategoryGridV3Binding
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.recycler.ViewHolderFactory
import app.search.MediaEntry
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.viewbinding.ViewBindings

class CategoryGridViewHolderV3(
    private val binding: CategoryGridV3Binding,
    private val scope: CoroutineScope,
    private val onClicked: (MediaEntry) -> Unit
) : BindableViewHolder<MediaEntry>(binding.root){

    private val currentItem = MutableStateFlow<MediaEntry?>(null)

    /**
     * Needs no constructor arguments, because every dependency of the holder arrives through
     * createViewHolder.
     */
    class Factory(): ViewHolderFactory<MediaEntry> {
        override fun createViewHolder(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (MediaEntry) -> Unit
        ): BindableViewHolder<MediaEntry> {
            // With attachToRoot false the card comes back unattached, and the parent only supplies
            // layout params.
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.category_grid_view_holder_v3,
                parent,
                false
            )
            // The id last looked up is the one reported when a required view is missing
            var missingId = R.id.category_image
            val categoryImage = ViewBindings.findChildViewById(view, R.id.category_image) as ImageView?
            if (categoryImage != null) {
                // missingId moves ahead of each lookup, so if the name view is absent the message
                // names category_name rather than category_image.
                missingId = R.id.category_name
                val categoryName = ViewBindings.findChildViewById(view, R.id.category_name) as TextView?
                if (categoryName != null) {
                    return CategoryGridViewHolderV3(
                        binding = CategoryGridV3Binding(
                            view as MaterialCardView,
                            categoryImage,
                            categoryName,
                            0
                        ),
                        scope = scope,
                        onClicked = onClicked
                    )
                }
            }
            // Reached only when one of the two lookups returned null.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun bind(item: MediaEntry?, imageScaler: ImageBinder) {
        // A null item leaves the card's previous label, image and click handler untouched.
        item?.let { item ->

            binding.categoryName.text = item.label

            binding.categoryImage.let {
                imageScaler.bindImage(
                    it,
                    item.media,
                    R.attr.placeHolderCategory
                )
            }

            currentItem.value = item

            // The lambda captures this item, and a new handler is registered on every bind.
            itemView.setOnClickWithThrottle(scope) {
                onClicked(item)
            }
        }
    }
}
