/*
 * Shows one category entry in a horizontal list as a card with its label, image and a product
 * count. The nested factory inflates the layout, checks that the image, count and name views
 * exist, and wraps them in a binding for the holder. On bind, the entry is pushed into a state
 * flow. A collector started at construction maps that entry to a product-count flow and writes
 * each emitted text into the count view, so the count arrives after bind returns.
 */
package app.category.viewholder

import app.category.databinding.CategoryHorizontalV3Binding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.availability.getProductCount
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.recycler.ViewHolderFactory
import app.search.MediaEntry
import app.translation.TranslationSource
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.viewbinding.ViewBindings

class CategoryHorizontalViewHolderV3(
    private val binding: CategoryHorizontalV3Binding,
    private val scope: CoroutineScope,
    private val translator: TranslationSource,
    private val onClicked: (MediaEntry) -> Unit,
) : BindableViewHolder<MediaEntry>(binding.root) {

    /**
     * This starts as null, so the collector asks for a count for null before any bind. Being a
     * StateFlow, it ignores a value equal to the current one, so rebinding an equal entry does not
     * restart the count.
     */
    private val selectedItem = MutableStateFlow<MediaEntry?>(null)

    init {
        // Shows the product count of the currently bound category.
        selectedItem
            .flatMapLatest { getProductCount(it?.insets?.left, translator) }
            .onEach {
                binding.categoryItemCount.visibility = View.VISIBLE
                binding.categoryItemCount.text = it
            }
            .launchIn(scope)
    }

    override fun bind(item: MediaEntry?, imageScaler: ImageBinder) {
        // A null item changes nothing, leaving the views and the click target from the previous
        // bind.
        item?.run {
            binding.categoryName.text = this.label
            imageScaler.bindImage(binding.categoryImage, this.media, R.attr.placeHolderCategory)
            // Replacing the value makes flatMapLatest cancel the previous entry's count flow, so a
            // recycled holder stops showing counts for its old entry.
            selectedItem.value = this
            itemView.setOnClickWithThrottle(scope) { onClicked(this) }
        }
    }

    class V3ViewHolderFactory(private val translator: TranslationSource) :
        ViewHolderFactory<MediaEntry> {
        override fun createViewHolder(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (MediaEntry) -> Unit,
        ): BindableViewHolder<MediaEntry> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.category_horizontal_view_holder_v3, parent, false)
            // Id of the child view being looked up, reported if it is missing.
            var missingId = R.id.category_image
            // missingId is advanced before each nested lookup, so the error names the first absent
            // child. For example, if the image is found but the count view is not, missingId still
            // holds category_item_count at the throw.
            val categoryImage = ViewBindings.findChildViewById(view, R.id.category_image) as ImageView?
            if (categoryImage != null) {
                missingId = R.id.category_item_count
                val itemCount = ViewBindings.findChildViewById(view, R.id.category_item_count) as TextView?
                if (itemCount != null) {
                    missingId = R.id.category_name
                    val categoryName = ViewBindings.findChildViewById(view, R.id.category_name) as TextView?
                    if (categoryName != null) {
                        return CategoryHorizontalViewHolderV3(
                            CategoryHorizontalV3Binding(view as CardView, categoryImage, itemCount, categoryName, 1),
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
