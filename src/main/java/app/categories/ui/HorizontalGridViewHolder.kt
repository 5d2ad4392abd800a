/*
 * Binds one category entry into a grid cell and keeps its subtitle live. bind stores the entry in
 * a state flow, loads its image and sets a throttled click. A pipeline started in init combines
 * that flow with values observed from the preferences source, and writes each result to the
 * subtitle view.
 */
package app.categories.ui

import app.search.MediaEntry
import app.image.ImageBinder
import app.ui.adapter.ItemViewHolder
import app.settings.device.DevicePreferencesDataSource
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import grid.binding.HorizontalGridBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class HorizontalGridViewHolder(
    private val binding: HorizontalGridBinding,
    private val scope: CoroutineScope,
    deviceSettingsRepository: DevicePreferencesDataSource,
    val onCategoryClick: (MediaEntry) -> Unit
) : ItemViewHolder<MediaEntry?>(binding.root) {

    /**
     * Holds the last bound entry and stays null until the first bind. As a StateFlow, it does not
     * re-emit when an equal entry is bound again.
     */
    private val deviceSettingsState =
        MutableStateFlow<MediaEntry?>(null)

    /**
     * transformLatest restarts the inner collection whenever the repository emits.
     * KeyedNameCollector gets this transform's collector and the current value, so whatever it
     * emits becomes the subtitle.
     */
    init {
        // The subtitle follows both the device language and the bound category
        val titleState =
            deviceSettingsRepository.observeAuthToken().transformLatest { language ->
                deviceSettingsState.filterNotNull().collect(
                    KeyedNameCollector(
                        this,
                        language
                    )
                )
            }

        // Runs in the holder's scope, so the subtitle keeps updating until that scope is
        // cancelled, across rebinds.
        titleState.onEach { title ->
            binding.subtitle.text = title
        }.launchIn(scope)
    }

    override fun bind(
        item: MediaEntry?,
        position: Int,
        imageScaler: ImageBinder
    ) {
        // A null item changes nothing, so the previous image, subtitle and click action stay in
        // place.
        item?.let { category ->
            deviceSettingsState.value = category

            category.media?.let {
                imageScaler.bindImage(binding.image, it, R.attr.placeHolderCategory)
            }

            // The click is throttled within scope, and ItemClickAction receives this holder and
            // the bound entry.
            itemView.setOnClickWithThrottle(scope, ItemClickAction(this, category))
        }
    }

    class DeviceSettingsWrapper(
        val deviceSettingsRepository: DevicePreferencesDataSource
    )
}
