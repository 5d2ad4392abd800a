/*
 * A list row for the delivery card. The constructor loads translated text into the title,
 * description and switch label, and starts a flow in scope that hides the switch button when the
 * bound card's itemId matches the latest id from selectedCardFlow. bind puts the item into a state
 * flow, so the button updates when either the bound card or the selected id changes. bind also
 * attaches a throttled click that passes the item to onCardClicked.
 */
package app.cardcollection

import android.view.View
import app.databinding.CardInStoreBinding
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

class DeliveryCardInStoreViewHolder(
	private val binding: CardInStoreBinding,
	private val scope: CoroutineScope,
	selectedCardFlow: Flow<Long>,
	private val onCardClicked: (CardCollectionItem) -> Unit,
	translationSource: TranslationSource
) : ItemViewHolder<CardCollectionItem>(binding.root) {

	/**
	 * Starts as null. filterNotNull keeps the combine from comparing anything until bind has
	 * stored a card.
	 */
	private val selectedCard = MutableStateFlow<CardCollectionItem?>(null)
	init {
		translationSource.downloadTranslations("t_card_delivery", scope) { binding.title.setText(it) }
		translationSource.downloadTranslations("t_card_delivery_description", scope) { binding.description.setText(it) }
		translationSource.downloadTranslations("multiprofile.switch", scope) { binding.switchLabel.setText(it) }

		// The switch button stays hidden on the card that is currently selected
		selectedCard
			.filterNotNull()
			.combine(selectedCardFlow) { cardItem, selectedCardItemId ->
				cardItem.itemId == selectedCardItemId
			}
			.onEach { isDefaultCard ->
				binding.switchCardButton.visibility = if (isDefaultCard) View.INVISIBLE else View.VISIBLE
			}
			.launchIn(scope)
	}

	override fun bind(item: CardCollectionItem?, position: Int, imageScaler: ImageBinder) {
		val cardItem = item
		// A null item returns early and leaves the previous card and click handler in place.
		if (cardItem == null) {
			return
		}
		// A StateFlow ignores a value equal to the current one, so rebinding an equal item does
		// not re-run the visibility check.
		selectedCard.value = cardItem
		// The lambda captures this bind's cardItem, so a click reports the card most recently
		// bound here.
		itemView.setOnClickWithThrottle(scope) {
			onCardClicked(cardItem)
		}
	}
}
