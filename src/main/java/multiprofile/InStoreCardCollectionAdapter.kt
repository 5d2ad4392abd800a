/*
 * Builds the rows of the in-store card list from three layouts, chosen per item by its type: a
 * plain card, an add-card tile and a delivery card. For each row the layout is inflated and its
 * child views are looked up by ID. Those views are wrapped in a binding, and the binding goes to a
 * holder together with the shared scope and translator. Depending on the row, the holder also gets
 * the selected-card and NFC flows and a click callback. Items are read from the base list adapter,
 * and this class only decides which holder each row gets.
 */
package multiprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.cardcollection.AddCardInStoreViewHolder
import app.cardcollection.CardCollectionItem
import app.cardcollection.CardInStoreViewHolder
import app.cardcollection.DeliveryCardInStoreViewHolder
import app.databinding.CardInStoreBinding
import app.imageloader.AspectRatioImageLoader
import app.layoutbinding.CardInStoreViewHolderBinding
import app.ui.adapter.BaseEntityListAdapter
import app.ui.adapter.ItemViewHolder
import cardcollection.databinding.AddCardBinding
import app.translation.TranslationSource
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Every holder receives these values unchanged, so one scope, one pair of flows and one set of
 * callbacks serve all rows.
 */
class InStoreCardCollectionAdapter(
    private val coroutineScope: CoroutineScope,
    private val translator: TranslationSource,
    private val selectedCard: Flow<Long>,
    private val nfcData: Flow<NfcData>,
    private val cardClicked: (CardCollectionItem) -> Unit,
    private val addCardClicked: () -> Unit,
) : BaseEntityListAdapter<CardCollectionItem>(AspectRatioImageLoader()) {

    /**
     * Dispatches on the value from getItemViewType, and any type other than 1 or 3 falls to
     * createViewHolder. An item type added without its own branch here therefore shows as a plain
     * card.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder<CardCollectionItem> = when (viewType) {
        // The delivery card has no NFC views, so its holder gets the selected card and card click
        // but no nfcData.
        3 -> {
            val layout = R.layout.delivery_card_in_store_view_holder
            val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            val description = requireChildView<TextView>(view, R.id.delivery_card_description)
            val title = requireChildView<TextView>(view, R.id.delivery_card_title)
            val switchButton = requireChildView<MaterialCardView>(view, R.id.switch_card_button)
            val switchButtonText = requireChildView<TextView>(view, R.id.switch_card_button_text)
            // The inflated root is cast to MaterialCardView, so the layout's root must be one or
            // this throws ClassCastException.
            DeliveryCardInStoreViewHolder(
                CardInStoreBinding(view as MaterialCardView, description, title, switchButton, switchButtonText),
                coroutineScope,
                selectedCard,
                cardClicked,
                translator,
            )
        }
        // The add-card tile shows no card, so it gets neither selectedCard nor nfcData, only
        // addCardClicked.
        1 -> {
            val layout = R.layout.add_card_in_store_view_holder
            val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            val addCardButton = requireChildView<MaterialCardView>(view, R.id.add_card_button)
            val addCardButtonText = requireChildView<TextView>(view, R.id.add_card_button_text)
            val addCardDescription = requireChildView<TextView>(view, R.id.add_card_description)
            val addCardTitle = requireChildView<TextView>(view, R.id.add_card_title)
            AddCardInStoreViewHolder(
                AddCardBinding(view as MaterialCardView, addCardButton, addCardButtonText, addCardDescription, addCardTitle),
                coroutineScope,
                addCardClicked,
                translator,
            )
        }
        else -> createViewHolder(parent)
    }

    /**
     * The item's type, which onCreateViewHolder turns back into its holder: 1 the add card, 3 a
     * delivery card, else a card.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).itemType

    /**
     * Also serves as the fallback of onCreateViewHolder's else branch. Inflating with attachToRoot
     * false leaves attaching the row to the RecyclerView.
     */
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<CardCollectionItem> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_in_store_view_holder, parent, false)
        val cardContainer = requireChildView<ImageView>(view, R.id.card_container)
        val cardPlaceholder = requireChildView<ImageView>(view, R.id.card_placeholder)
        val cardText = requireChildView<TextView>(view, R.id.card_text)
        val cardTitle = requireChildView<TextView>(view, R.id.card_title)
        val companyName = requireChildView<TextView>(view, R.id.company_name)
        val nfcIndicator = requireChildView<ImageView>(view, R.id.nfc_indicator)
        val nfcInfo = requireChildView<TextView>(view, R.id.nfc_info)
        // All eleven IDs must exist in card_in_store_view_holder, or creating the first plain row
        // throws.
        val nfcLayout = requireChildView<ConstraintLayout>(view, R.id.nfc_layout)
        val nfcSettings = requireChildView<ImageView>(view, R.id.nfc_settings)
        val switchButton = requireChildView<MaterialCardView>(view, R.id.switch_card_button)
        val switchButtonText = requireChildView<TextView>(view, R.id.switch_card_button_text)
        // This is the only holder given nfcData, matching the NFC indicator, info, layout and
        // settings views found above.
        return CardInStoreViewHolder(
            CardInStoreViewHolderBinding(
                view as MaterialCardView,
                cardContainer,
                cardPlaceholder,
                cardText,
                cardTitle,
                companyName,
                nfcIndicator,
                nfcInfo,
                nfcLayout,
                nfcSettings,
                switchButton,
                switchButtonText,
            ),
            coroutineScope,
            selectedCard,
            cardClicked,
            nfcData,
            translator,
        )
    }

    // Finds a child of the inflated layout and fails with the resource name when it is missing.
    private inline fun <reified T : View> requireChildView(view: View, id: Int): T {
        // The lookup searches the views below the root, not the root itself.
        val found: View? = ViewBindings.findChildViewById(view, id)
        // Because T is reified, this cast is checked: a view of another class throws
        // ClassCastException, while a missing view gives null and the exception below.
        return found as T?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
