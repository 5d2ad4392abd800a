/*
 * Builds and binds a horizontal category card for one MediaEntry. The nested factory inflates the
 * layout, looks up three child views and wraps them in a MultiRowBinding, failing early if any
 * view is absent. bind writes the label and image, pushes the item into titleState and attaches
 * the click handler. A collector started in init on the given scope reacts to each titleState
 * value by switching to the getProductCount flow for that entry, so the count text in
 * selectedIndicator updates on its own after bind returns.
 */
package app.category.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.availability.getProductCount
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.recycler.ViewHolderFactory
import app.search.MediaEntry
import app.translation.TranslationSource
import app.ui.holder.MultiRowBinding
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CategoryHorizontalViewHolder(
    private val binding: MultiRowBinding,
    private val scope: CoroutineScope,
    private val translator: TranslationSource,
    private val onClicked: (MediaEntry) -> Unit
) : BindableViewHolder<MediaEntry>(binding.root) {

    /**
     * Each holder this factory creates gets the same translator.
     */
    class CategoryHorizontalFactory(private val translator: TranslationSource) : ViewHolderFactory<MediaEntry> {
        override fun createViewHolder(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (MediaEntry) -> Unit
        ): BindableViewHolder<MediaEntry> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.category_horizontal_view_holder_v6, parent, false)
            // Look up the child views, remembering which one is being looked up so a missing one can be reported
            var missingId = R.id.category_image
            val categoryImage = ViewBindings.findChildViewById<ImageView>(view, R.id.category_image)
            if (categoryImage != null) {
                missingId = R.id.category_item_count
                val categoryItemCount = ViewBindings.findChildViewById<TextView>(view, R.id.category_item_count)
                if (categoryItemCount != null) {
                    missingId = R.id.category_name
                    val categoryName = ViewBindings.findChildViewById<TextView>(view, R.id.category_name)
                    if (categoryName != null) {
                        return CategoryHorizontalViewHolder(
                            MultiRowBinding(view as CardView, categoryImage, categoryItemCount, categoryName, 3),
                            scope,
                            translator,
                            onClicked
                        )
                    }
                }
            }
            // missingId holds the first view that was not found, and getResourceName turns it into
            // a readable name for the message. A layout without any one of the three views
            // therefore fails when the holder is created, not later in bind.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    private val titleState: MutableStateFlow<MediaEntry?> = MutableStateFlow(null)

    init {
        // flatMapLatest cancels the count flow of the previous entry when a recycled holder
        // receives a new item, so a late value from the old item cannot overwrite the new one. The
        // initial null also runs, passing null to getProductCount.
        titleState.flatMapLatest { getProductCount(it?.insets?.left, translator) }
            .onEach {
                (binding.selectedIndicator as TextView).isVisible = true
                binding.selectedIndicator.text = it
            }
            .launchIn(scope)
    }

    override fun bind(item: MediaEntry?, imageBinder: ImageBinder) {
        // A null item leaves every view, and the earlier click handler, as last bound.
        if (item == null) return
        (binding.day as TextView).text = item.label
        imageBinder.bindImage(binding.openingTime as ImageView, item.media, R.attr.placeHolderCategory)
        // This assignment drives the count collector from init. A value equal to the current one
        // emits nothing, because StateFlow skips equal values.
        titleState.value = item
        // The lambda captures the item from this call, so a click reports the entry currently
        // shown.
        itemView.setOnClickWithThrottle(scope) { onClicked(item) }
    }
}
