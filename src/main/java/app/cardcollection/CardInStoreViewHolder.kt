/*
 * Shows one card-collection row whose look depends on whether its item is the selected card. bind
 * writes the item into a state flow, and two collectors started in init on the given scope react
 * to it. The first collector combines the item with the selected id to swap the switch button,
 * card number and barcode image. The second collector adds NFC status for the selected row. Both
 * collectors run for the life of the scope, so bind only replaces the item and never starts new
 * work.
 */
package app.cardcollection

import android.graphics.PorterDuff
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.image.ImageBinder
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import app.layoutbinding.CardInStoreViewHolderBinding
import com.quarirel.mojemetrosk.R
import com.quarirel.multiprofilecardcollection.ui.cardDetail.CardCodeActivity
import com.google.zxing.BarcodeFormat
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import multiprofile.NfcData

class CardInStoreViewHolder(
    private val binding: CardInStoreViewHolderBinding,
    private val scope: CoroutineScope,
    selectedCardIdFlow: Flow<Long>,
    private val onItemClick: (CardCollectionItem) -> Unit,
    private val nfcStatusFlow: Flow<NfcData>,
    translationSource: TranslationSource
) : ItemViewHolder<CardCollectionItem>(binding.root) {


    /**
     * Starts as null so both collectors, through filterNotNull, wait until the first bind.
     */
    private val selectedCard = MutableStateFlow<CardCollectionItem?>(null)


    init {

        // The store-name text is set whenever the callback delivers the translation for this key,
        // so it may arrive after bind.
        translationSource.downloadTranslations("multiprofile.switch", scope) {
            binding.storeNameText.text = it
        }

        // Emits a pair (isSelected, barcode bitmap or null) again whenever either the bound item
        // or the selected id changes.
        combine(selectedCard.filterNotNull(), selectedCardIdFlow) { selectedCard, selectedCardId ->
            if (selectedCard.itemId == selectedCardId) {
                // 13 digits are shown as EAN-13, 22 digits as ITF; other lengths get no barcode
                true to selectedCard.card?.cardNumber?.let { cardNumber ->
                    when (cardNumber.length) {
                        13 -> {
                            // The same renderer and the same 483 by 175 size are used in both
                            // branches; only the format differs.
                            CardCodeActivity.barcodeRenderer.renderBarcode(
                                cardNumber,
                                BarcodeFormat.EAN_13,
                                483,
                                175
                            )
                        }
                        22 -> {
                            CardCodeActivity.barcodeRenderer.renderBarcode(
                                cardNumber,
                                BarcodeFormat.ITF,
                                483,
                                175
                            )
                        }
                        else -> null
                    }
                }
            } else {
                // Rows that are not selected never get a bitmap, so the placeholder is shown for
                // them.
                false to null
            }
        }.onEach {
            // The switch button and the card number text are always opposite: the number shows
            // only on the selected row.
            binding.switchCardButton.isVisible = it.first.not()
            binding.cardText.isVisible = it.first
            if (it.second != null) {
                binding.cardContainer.setImageBitmap(it.second)
                binding.cardContainer.isVisible = true
                binding.cardPlaceholder.isVisible = false
            } else {
                binding.cardContainer.isVisible = false
                binding.cardPlaceholder.isVisible = true
            }
        }.launchIn(scope)

        // flatMapLatest cancels the inner NFC collection whenever a new item or selected id
        // arrives, so only the newest combination updates the views.
        selectedCard.filterNotNull().flatMapLatest { selectedCard ->
            selectedCardIdFlow.flatMapLatest { selectedCardId ->
                nfcStatusFlow.map { nfcStatus ->
                    (selectedCard.itemId == selectedCardId) to nfcStatus
                }
            }
        }.onEach {
            if (it.first) {//is selected
                // isInvisible keeps the NFC layout's space when the card has no NFC, unlike the
                // non-selected case below.
                binding.nfcLayout.isInvisible = it.second.cardHasNfc.not()
                binding.phoneText.text = it.second.nfcText
                val context = itemView.context
                // Resolves special3 when NFC is enabled, otherwise badge; getColor falls back to 0
                // if the attribute is missing, and recycle releases the array after the single
                // read.
                val typedArray = context.theme.obtainStyledAttributes(
                    intArrayOf(
                        if (it.second.isNfcEnabled) {
                            R.attr.special3
                        } else {
                            R.attr.badge
                        }
                    )
                )
                val nfcColor = typedArray.getColor(0, 0)
                typedArray.recycle()
                binding.phoneIcon.setColorFilter(
                    nfcColor,
                    PorterDuff.Mode.SRC_IN
                )
                binding.phoneText.setTextColor(nfcColor)
            } else {
                // Non-selected rows hide the NFC layout completely, removing its space.
                binding.nfcLayout.isVisible = false
            }
        }.launchIn(scope)

    }

    override fun bind(item: CardCollectionItem?, position: Int, imageScaler: ImageBinder) {
        // A null item leaves the views as they were last bound.
        item?.let { item ->
            selectedCard.value = item
            binding.distanceText.text = item.card?.cardHolder
            binding.openingText.text = item.card?.companyName
            binding.cardText.text = item.card?.cardNumber
            // The click listener is replaced on each bind, so clicks report the latest item.
            itemView.setOnClickWithThrottle(scope) {
                onItemClick.invoke(item)
            }
        }
    }

    companion object {
        const val NO_POSITION = 0
    }
}
