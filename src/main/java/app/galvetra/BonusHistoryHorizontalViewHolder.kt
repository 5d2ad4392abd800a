/*
 * Renders one bonus history entry: a year and quarter date, two percentages, and a paid amount in
 * the app's current currency. The constructor starts the label translations and a flow in the
 * given scope that watches state, while bind only pushes the item into state and fills the plain
 * text fields. Through flatMapLatest, each new item drops the previous app state subscription, and
 * the money text is reformatted whenever the app state emits.
 */
package app.galvetra

import android.view.LayoutInflater
import android.view.ViewGroup
import app.display.Formats
import app.image.ImageBinder
import app.model.route.MapPosition
import app.recycler.BindableViewHolder
import app.recycler.ViewHolderFactory
import app.repository2.AppRepository
import app.translation.TranslationSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.quarirel.branonex.databinding.GalveTraHorizontalViewholderBinding
import kotlin.math.floor
import java.util.Calendar

@OptIn(ExperimentalCoroutinesApi::class)
class BonusHistoryHorizontalViewHolder constructor(
    private val binding: GalveTraHorizontalViewholderBinding,
    private val lifecycleOwner: CoroutineScope,
    translator: TranslationSource,
    appStateRepository: AppRepository,
) : BindableViewHolder<MapPosition>(binding.root) {

    /**
     * Holds the currently bound item; it is null until the first bind, and filterNotNull below
     * keeps anything from being formatted before then.
     */
    private val state = MutableStateFlow<MapPosition?>(null)
    init {
        translator.downloadTranslations("t_paid_bonus", lifecycleOwner) { binding.galveTraHorizontalTitle.text = it}
        translator.downloadTranslations("t_now_bonus", lifecycleOwner) { binding.galveTraHorizontalLevelBonus.text = "$it:" }
        translator.downloadTranslations("t_bonus_final_level", lifecycleOwner) { binding.galveTraHorizontalFinalLevelBonus.text = "$it:" }
        state
            .filterNotNull()
            .flatMapLatest { model ->
                appStateRepository
                    .observeAppState()
                    .filterNotNull()
                    .map { appState ->
                        Formats.formatCurrency(
                            number = model.latitude,
                            actualCurrency = appState.currency
                        )
                    }
            }
            .onEach { binding.galveTraHorizontalMoney.text = "$it" }
            .launchIn(lifecycleOwner)
    }

    /**
     * A null item leaves every field unchanged, so a recycled holder keeps showing the previous
     * entry's text.
     */
    override fun bind(item: MapPosition?, imageScaler: ImageBinder) {
        if(item != null) {
            state.value = item
            // A null timestamp makes the let yield null, which clears the date text.
            binding.galveTraHorizontalDate.text = item.timestamp?.let { timestamp ->
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timestamp
                val month = calendar[Calendar.MONTH]
                // Quarter of the year, shown as "<year> / <quarter>Q"
                val quater = when(month) {
                    0, 1, 2 -> 1
                    3, 4, 5 -> 2
                    6, 7, 8 -> 3
                    9, 10, 11 -> 4
                    else -> 0
                }
                "${calendar[Calendar.YEAR]} / ${quater}Q"
            }
            // Whole values drop the decimal part: longitude 5.0 shows as "5 %", while 5.5 stays
            // "5.5 %"; the final level in altitude below follows the same rule.
            if(floor(item.longitude) == item.longitude) {
                binding.galveTraHorizontalLevelBonusNum.text = "${item.longitude.toInt()} %"
            } else {
                binding.galveTraHorizontalLevelBonusNum.text = "${item.longitude} %"
            }
            if(floor(item.altitude) == item.altitude) {
                binding.galveTraHorizontalFinalLevelBonusNum.text = "${item.altitude.toInt()} %"
            } else binding.galveTraHorizontalFinalLevelBonusNum.text = "${item.altitude} %"
        }
    }

    /**
     * Builds holders with the shared translator and repository; the onClicked callback it receives
     * is not passed to the holder.
     */
    class Factory(
        val translator: TranslationSource,
        val appStateRepository: AppRepository,
    ) : ViewHolderFactory<MapPosition> {


        override fun createViewHolder(
            parent: ViewGroup,
            lifecycleOwner: CoroutineScope,
            onClicked: (MapPosition) -> Unit,
        ): BindableViewHolder<MapPosition> {
            val binding = GalveTraHorizontalViewholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BonusHistoryHorizontalViewHolder(
                binding = binding,
                lifecycleOwner = lifecycleOwner,
                translator = translator,
                appStateRepository = appStateRepository
            )
        }
    }
}
