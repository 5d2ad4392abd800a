/*
 * Renders one leaflet row. bind fills the name, date range and image, picks a badge from the
 * current time, and sets a throttled click that reports the key. The badge label goes through
 * tagFlow: the init pipeline streams the translation for the latest key into the subtitle chip, in
 * the activity scope. Setting a new key cancels the stream for the previous one.
 */
package leaflet

import android.content.res.ColorStateList
import android.view.View
import app.display.Formats
import app.image.ImageBinder
import app.model.invoice.InvoiceKey
import app.spec.Clock
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import media.MediaItemMapper
import java.util.concurrent.TimeUnit

class LeafletViewHolder(
    val binding: LeafletViewHolderBinding,
    private val activityCoroutineScope: CoroutineScope,
    translator: TranslationSource,
    private val clickListener: (item: InvoiceKey) -> Unit
) : ItemViewHolder<InvoiceKey>(binding.root) {

    class TranslatorHolder(val translator: TranslationSource)

    /**
     * Holds the translation key of the current badge. StateFlow ignores a value equal to the
     * current one, so rebinding with the same badge keeps the running stream.
     */
    private val tagFlow: MutableStateFlow<String> = MutableStateFlow("")

    init {
        tagFlow
            .flatMapLatest { tag ->
                translator.streamTranslation(tag)
            }
            .onEach { translation ->
                binding.subtitle.text = translation
            }
            .launchIn(activityCoroutineScope)
    }

    override fun bind(item: InvoiceKey?, position: Int, imageScaler: ImageBinder) {
        item?.let { currentItem ->
            binding.divider.visibility = View.GONE
            binding.detail.text = currentItem.name
            // The range needs both ends; otherwise the title is cleared so a recycled row shows no
            // old dates.
            if (null != currentItem.startTime && null != currentItem.endTime) {
                binding.title.text = "${Formats.formatDate(currentItem.startTime)} - ${Formats.formatDate(currentItem.endTime)}"
            } else {
                binding.title.text = ""
            }

            imageScaler.bindImage(
                binding.image,
                MediaItemMapper.createDefaultMediaItem(
                    currentItem.title
                ), null
            )

            // No tag (null) leaves the badge hidden
            val tag = if (null != currentItem.startTime && null != currentItem.endTime) {
                // The branches are checked in order, so a leaflet that started within the last day
                // is NEW even if it also ends within a day. Example: start 2 h ago, end in 3 h
                // gives NEW, not LAST_CHANCE.
                val now = Clock.currentTimeMillis()
                when {
                    now < currentItem.startTime ->
                        LeafletAttributeTag.UPCOMING

                    now - currentItem.startTime < TimeUnit.DAYS.toMillis(1) ->
                        LeafletAttributeTag.NEW

                    // This applies only while the leaflet is still running. Example: start 3 days
                    // ago, end in 5 h gives LAST_CHANCE. An end already past falls through to no
                    // badge.
                    currentItem.endTime > now && currentItem.endTime - now < TimeUnit.DAYS.toMillis(1) ->
                        LeafletAttributeTag.LAST_CHANCE

                    else ->
                        null
                }
            } else {
                null
            }

            if (tag != null) {
                when (tag) {
                    LeafletAttributeTag.UPCOMING -> {
                        // Resolves the theme attribute to a colour, with 0 when it is unset. The
                        // TypedArray is recycled before the ColorStateList is returned.
                        binding.subtitle.chipBackgroundColor = itemView.context.theme.obtainStyledAttributes(
                            intArrayOf(R.attr.hintColor)
                        ).let {
                            val color = it.getColor(0, 0)
                            it.recycle()
                            return@let ColorStateList.valueOf(color)
                        }
                        // Setting the key makes the init pipeline fetch and show its translation.
                        tagFlow.value = "tallerio.tag.soon"
                    }

                    LeafletAttributeTag.NEW -> {
                        binding.subtitle.chipBackgroundColor = itemView.context.theme.obtainStyledAttributes(
                            intArrayOf(R.attr.badge)
                        ).let {
                            val color = it.getColor(0, 0)
                            it.recycle()
                            return@let ColorStateList.valueOf(color)
                        }
                        tagFlow.value = "tallerio.tag.new"
                    }

                    LeafletAttributeTag.LAST_CHANCE -> {
                        binding.subtitle.chipBackgroundColor = itemView.context.theme.obtainStyledAttributes(
                            intArrayOf(R.attr.special)
                        ).let {
                            val color = it.getColor(0, 0)
                            it.recycle()
                            return@let ColorStateList.valueOf(color)
                        }
                        tagFlow.value = "tallerio.tag.last_chance"
                    }
                }

                binding.divider.visibility = View.VISIBLE
            }
            // The click reports the item captured in this bind. Throttling is left to
            // setOnClickWithThrottle, running in the activity scope.
            itemView.setOnClickWithThrottle(activityCoroutineScope) {
                clickListener(currentItem)
            }
        }
    }
}
