package app.cardcollection

import app.image.ImageBinder
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import kotlinx.coroutines.CoroutineScope
import cardcollection.databinding.AddCardBinding
import extensions.setOnClickWithThrottle

class AddCardInStoreViewHolder(private val binding: AddCardBinding, private val scope: CoroutineScope, private val onAddCard: () -> Unit, translator: TranslationSource): ItemViewHolder<CardCollectionItem>(binding.root) {
    /**
     * Labels load once per holder, not on every bind, so recycled holders keep their text.
     */
    init {
        translator.downloadTranslations("card_collection.add_another_card.title", scope) { binding.title.text = it }
        translator.downloadTranslations("card_collection.add_another_card.description", scope) { binding.description.text = it }
        translator.downloadTranslations("multiprofile.add_card", scope) { binding.addCardButton.text = it }
    }

    override fun bind(data: CardCollectionItem?, position: Int, imageScaler: ImageBinder) {
        val item = data as CardCollectionItem
        // The listener is set again on every bind, so a recycled view always calls this holder's
        // onAddCard.
        itemView.setOnClickWithThrottle(scope) {
            onAddCard()
        }
    }
}
