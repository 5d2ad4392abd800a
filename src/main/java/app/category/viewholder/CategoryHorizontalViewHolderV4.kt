/*
 * Binds a category entry to a horizontal card through MultiRowBinding, writing the label into its
 * day view, the image into openingTime and the product count into selectedIndicator. The factory
 * inflates the v4 layout and finds the image, count and name children, failing with the name of
 * the first one missing. Binding an entry sets a state flow. Its collector, launched in the given
 * scope at construction, follows only the latest entry's count flow.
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
import app.ui.holder.MultiRowBinding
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

class CategoryHorizontalViewHolderV4(
    private val binding: MultiRowBinding,
    private val scope: CoroutineScope,
    private val translator: TranslationSource,
    private val onClicked: (MediaEntry) -> Unit,
) : BindableViewHolder<MediaEntry>(binding.root) {

    private val selectedItem = MutableStateFlow<MediaEntry?>(null)

    init {
        // Shows the product count of the currently bound category.
        selectedItem
            .flatMapLatest { getProductCount(it?.insets?.left, translator) }
            .onEach {
                (binding.selectedIndicator as TextView).visibility = View.VISIBLE
                // Each emitted count replaces the previous text, and until the first one arrives
                // the indicator keeps its layout visibility.
                binding.selectedIndicator.text = it
            }
            .launchIn(scope)
    }

    override fun bind(item: MediaEntry?, imageScaler: ImageBinder) {
        // Only non-null entries are applied; a null one keeps whatever the last bind displayed.
        item?.run {
            (binding.day as TextView).text = this.label
            imageScaler.bindImage(binding.openingTime as ShapeableImageView, this.media, R.attr.placeHolderCategory)
            selectedItem.value = this
            // The throttled listener is set on every bind and replaces the last one, so clicks
            // report the most recently bound entry.
            itemView.setOnClickWithThrottle(scope) { onClicked(this) }
        }
    }

    class V4ViewHolderFactory(private val translator: TranslationSource) :
        ViewHolderFactory<MediaEntry> {
        override fun createViewHolder(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (MediaEntry) -> Unit,
        ): BindableViewHolder<MediaEntry> {
            // The view is inflated with attachToRoot false so the list can attach it, while the
            // parent still supplies the layout parameters.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.category_horizontal_view_holder_v4, parent, false)
            // Id of the child view being looked up, reported if it is missing.
            var missingId = R.id.category_image
            val categoryImage = ViewBindings.findChildViewById(view, R.id.category_image) as ShapeableImageView?
            if (categoryImage != null) {
                missingId = R.id.category_item_count
                val itemCount = ViewBindings.findChildViewById(view, R.id.category_item_count) as TextView?
                if (itemCount != null) {
                    missingId = R.id.category_name
                    val categoryName = ViewBindings.findChildViewById(view, R.id.category_name) as TextView?
                    if (categoryName != null) {
                        // The root must be a MaterialCardView; any other root type throws
                        // ClassCastException here instead of the missing-view error.
                        return CategoryHorizontalViewHolderV4(
                            MultiRowBinding(view as MaterialCardView, categoryImage, itemCount, categoryName, 2),
                            scope,
                            translator,
                            onClicked,
                        )
                    }
                }
            }
            // missingId names the child lookup that failed, for example category_name when the
            // image and count were found. getResourceName expands it to its package:type/entry
            // form.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
