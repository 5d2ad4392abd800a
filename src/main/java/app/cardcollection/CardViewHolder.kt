/*
 * Shows one card of the collection and marks whether it is the selected card. Each bind stores the
 * item in a state flow, and init combines that flow with the selected-card ID flow. The indicator
 * and the switch button therefore update both when the holder is rebound and when the selection
 * changes elsewhere. Clicks pass the bound item to onItemClick.
 */
package app.cardcollection

import androidx.core.view.isInvisible
import app.cardcollection.databinding.CardViewBinding
import app.image.ImageBinder
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CardViewHolder(
    private val binding: CardViewBinding,
    private val scope: CoroutineScope,
    selectedCardIdFlow: Flow<Long>,
    private val onItemClick: (CardCollectionItem) -> Unit,
    translationSource: TranslationSource
) : ItemViewHolder<CardCollectionItem>(binding.root) {

    /**
     * Starts as null and is filtered out, so nothing is toggled before the first bind.
     */
    private val selectedCard = MutableStateFlow<CardCollectionItem?>(null)

    init {

        translationSource.downloadTranslations("multiprofile.switch", scope) {
            binding.switchText.text = it
        }

        translationSource.downloadTranslations("card_collection.selected_card", scope) {
            binding.selectedCardText.text = it
        }

        // Emits true when the bound itemId equals the selected ID: item 7 with selected ID 7 hides
        // the switch button and shows the indicator, and selected ID 8 does the reverse.
        combine(selectedCard.filterNotNull(), selectedCardIdFlow) { selectedCard, selectedCardId ->
            (selectedCard.itemId == selectedCardId)
        }.onEach {
            binding.switchCardButton.isInvisible = it
            binding.selectedCardIndicator.isInvisible = it.not()
        }.launchIn(scope)

    }

    override fun bind(item: CardCollectionItem?, position: Int, imageScaler: ImageBinder) {
        // A null item leaves the previous texts, click listener and selection state in place.
        item?.let { item ->
            selectedCard.value = item
            binding.cardHolderText.text = item.card?.cardHolder
            binding.companyNameText.text = item.card?.companyName
            itemView.setOnClickWithThrottle(scope) {
                onItemClick.invoke(item)
            }
        }
    }
}
