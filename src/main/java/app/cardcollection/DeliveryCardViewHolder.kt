/*
 * A list row for the delivery card that also marks whether it is the selected card. The
 * constructor loads four translated labels and collects, in scope, a flow comparing the bound
 * card's itemId with the latest id from selectedCardFlow. The result swaps between the switch
 * button and a selected-card indicator. bind feeds the item into that flow and attaches a
 * throttled click that hands the item to onCardClicked.
 */
package app.cardcollection

import android.view.View
import app.cardcollection.databinding.DeliveryCardViewBinding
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

class DeliveryCardViewHolder(
	private val binding: DeliveryCardViewBinding,
	private val scope: CoroutineScope,
	selectedCardFlow: Flow<Long>,
	private val onCardClicked: (CardCollectionItem) -> Unit,
	translationSource: TranslationSource
) : ItemViewHolder<CardCollectionItem>(binding.root) {

	/**
	 * Starts as null. filterNotNull holds the comparison back until bind has set a card, so
	 * neither view is toggled before then.
	 */
	private val selectedCard = MutableStateFlow<CardCollectionItem?>(null)
	init {
		translationSource.downloadTranslations("t_card_delivery", scope) { binding.title.setText(it) }
		translationSource.downloadTranslations("t_card_delivery_description", scope) { binding.description.setText(it) }
		translationSource.downloadTranslations("multiprofile.switch", scope) { binding.switchLabel.setText(it) }
		// Fills the label that goes with the selected-card indicator, alongside the three labels
		// the in-store variant also sets.
		translationSource.downloadTranslations("card_collection.selected_card", scope) { binding.selectedCardLabel.setText(it) }

		// The selected card shows its indicator instead of the switch button
		selectedCard
			.filterNotNull()
			.combine(selectedCardFlow) { cardItem, selectedCardItemId ->
				cardItem.itemId == selectedCardItemId
			}
			.onEach { isDefaultCard ->
				binding.switchCardButton.visibility = if (isDefaultCard) View.INVISIBLE else View.VISIBLE
				// This is the inverse of the switch button's visibility, so exactly one of the two
				// is visible. INVISIBLE rather than GONE keeps the layout size steady when they
				// swap.
				binding.selectedCardIndicator.visibility = if (isDefaultCard) View.VISIBLE else View.INVISIBLE
			}
			.launchIn(scope)
	}

	override fun bind(item: CardCollectionItem?, position: Int, imageScaler: ImageBinder) {
		val cardItem = item
		// A null item returns early, leaving the earlier card, indicator state and click handler
		// as they were.
		if (cardItem == null) {
			return
		}
		// Setting the value re-emits into the combine, which recomputes both visibilities for the
		// new card.
		selectedCard.value = cardItem
		itemView.setOnClickWithThrottle(scope) {
			onCardClicked(cardItem)
		}
	}
}
