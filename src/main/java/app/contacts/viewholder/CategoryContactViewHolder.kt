/*
 * Binds a MediaEntry into a category card whose title depends on two flows: the entry set by bind,
 * and a value observed from the device preferences that selects a translated name. The init block
 * wires these flows together once per holder, in the given scope. Each bind call pushes the new
 * entry into a shared state flow, then sets the icon, subtitle, click handler and a background
 * color that alternates by position.
 */
package app.contacts.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.search.MediaEntry
import app.settings.device.DevicePreferencesDataSource
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ui.binding.CategoryVerticalViewHolderBinding

class CategoryContactViewHolder(
    private val binding: CategoryVerticalViewHolderBinding,
    private val scope: CoroutineScope,
    deviceSettingsRepository: DevicePreferencesDataSource,
    private val onItemClicked: (MediaEntry) -> Unit
) : BindableViewHolder<MediaEntry>(binding.root) {
    /**
     * Holds the latest bound entry. It starts as null, so the title pipeline waits at
     * filterNotNull until bind runs.
     */
    private val selectedContact = MutableStateFlow<MediaEntry?>(null)

    init {
        // flatMapLatest restarts the inner mapping on each new preference value, so the title is
        // recomputed for the current entry whenever either the value or the entry changes.
        deviceSettingsRepository.observeAuthToken()
            .flatMapLatest { preferredLanguage ->
                selectedContact.filterNotNull().map {
                    // The observed value is the key into translatedNames, and a missing key falls
                    // back to the label.
                    val translatedText = it.translatedNames[preferredLanguage]

                    val text = if (translatedText == null) {
                        it.label
                    } else {
                        translatedText
                    }

                    text
                }
            }
            .onEach {
                binding.title.text = it
            }
            .launchIn(scope)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(
        value: MediaEntry?,
        imageScaler: ImageBinder
    ) {
        value?.let {
            selectedContact.value = it
            it.media?.let {
                binding.categoryVerticalIcon.visibility = View.VISIBLE
                imageScaler.bindImage(binding.categoryVerticalIcon, it, R.attr.placeHolderCategory)
            }

            setOnClickWithThrottle(itemView, scope) {
                onItemClicked(it)
            }

            binding.subtitle.text = "${it.insets?.height ?: 0}"

            // For example, position 3 gives the primary color and position 4 gives dividerColor.
            if (bindingAdapterPosition % 2 != 0)
            // ODD position
                binding.card.setCardBackgroundColor(itemView.context.getAttributedColor(R.attr.primary))
            else
                binding.card.setCardBackgroundColor(itemView.context.getAttributedColor(R.attr.dividerColor))
        }
    }

    class Factory(
        val deviceSettingsRepository: DevicePreferencesDataSource
    )
}

// Resolves a color attribute from the context's theme
private fun Context.getAttributedColor(resId: Int): Int {
    val array = theme.obtainStyledAttributes(intArrayOf(resId))
    val color = array.getColor(0, 0)
    array.recycle()
    return color
}
