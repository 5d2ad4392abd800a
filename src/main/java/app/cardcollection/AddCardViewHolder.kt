/*
 * Shows the add-card row of the card collection list. Its title and description are requested
 * once, when the holder is created, and the download callbacks fill the views later from the given
 * scope. Each bind only attaches a throttled click that calls onAddCard, so nothing from the bound
 * item appears on screen.
 */
package app.cardcollection

import android.widget.TextView
import app.image.ImageBinder
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import kotlinx.coroutines.CoroutineScope
import app.cardcollection.databinding.AddCardViewHolderBinding
import extensions.setOnClickWithThrottle

class AddCardViewHolder(private val binding: AddCardViewHolderBinding, private val scope: CoroutineScope, private val onAddCard: () -> Unit, translator: TranslationSource): ItemViewHolder<CardCollectionItem>(binding.root) {
    /**
     * These are the same translation keys as AddCardInStoreViewHolder, but with no button label.
     */
    init {
        translator.downloadTranslations("card_collection.add_another_card.title", scope) { (binding.title as TextView).text = it }
        translator.downloadTranslations("card_collection.add_another_card.description", scope) { binding.description.text = it }
    }

    /**
     * The listener is set again on every bind and replaces the previous one, so recycling this
     * holder never stacks clicks.
     */
    override fun bind(data: CardCollectionItem?, position: Int, imageScaler: ImageBinder) {
        val item = data as CardCollectionItem
        itemView.setOnClickWithThrottle(scope) {
            onAddCard()
        }
    }
}
