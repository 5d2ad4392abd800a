/*
 * Builds the rows of a card collection list, choosing one of three row holders from each item's
 * type. onCreateViewHolder inflates the add-card layout for type 1 and the delivery-card layout
 * for type 3, and hands every other type to createViewHolder, which builds the plain card row.
 * Each branch looks up the row's required child views one after another, builds a binding from
 * them and throws if any is absent. All three holders get the same coroutine scope and translator.
 * The card and delivery holders also share the selected card flow and the card click callback,
 * while the add-card holder gets only the add callback.
 */
package multiprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.cardcollection.CardCollectionItem
import app.cardcollection.AddCardViewHolder
import app.cardcollection.CardViewHolder
import app.cardcollection.DeliveryCardViewHolder
import app.cardcollection.databinding.CardViewBinding
import app.cardcollection.databinding.DeliveryCardViewBinding
import app.imageloader.AspectRatioImageLoader
import app.translation.TranslationSource
import app.ui.adapter.BaseEntityListAdapter
import app.ui.adapter.ItemViewHolder
import app.cardcollection.databinding.AddCardViewHolderBinding
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Holds the collaborators every row holder needs and keeps no per-row state of its own. One
 * AspectRatioImageLoader is built per adapter and passed to BaseEntityListAdapter.
 */
class CardCollectionAdapter(
    private val coroutineScope: CoroutineScope,
    private val translator: TranslationSource,
    private val selectedCard: Flow<Long>,
    private val cardClicked: (CardCollectionItem) -> Unit,
    private val addCardClicked: () -> Unit,
) : BaseEntityListAdapter<CardCollectionItem>(AspectRatioImageLoader()) {
    /**
     * RecyclerView calls this with the value getItemViewType returned. For example, an item whose
     * itemType is 3 is inflated from delivery_card_view_holder, while an itemType of 0 or 2 goes
     * to createViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder<CardCollectionItem> {
        // viewType is the item's type, as getItemViewType gives it: 1 the add card, 3 a delivery
        // card, any other a card.
        return when (viewType) {
            1 -> {
                // Inflated with attachToRoot false, so the RecyclerView attaches the row itself,
                // while parent still supplies the layout params.
                val view =  LayoutInflater.from(parent.context).inflate(R.layout.add_card_view_holder, parent, false)
                // Each lookup records its id so the first missing child can be reported.
                var missingId = R.id.add_card_button
                // findChildViewById returns null when the id is not in the inflated tree. A null
                // here skips every nested block and reaches the throw below.
                val addCardButton = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.add_card_button)
                if (addCardButton != null) {
                    missingId = R.id.add_card_description
                    val addCardDescription = ViewBindings.findChildViewById<TextView>(view, R.id.add_card_description)
                    if (addCardDescription != null) {
                        missingId = R.id.add_card_title
                        val addCardTitle = ViewBindings.findChildViewById<TextView>(view, R.id.add_card_title)
                        if (addCardTitle != null) {
                            // The root view is cast to MaterialCardView, so the layout's root must
                            // be that type or the cast throws ClassCastException.
                            return AddCardViewHolder(
                                binding = AddCardViewHolderBinding(
                                    view as MaterialCardView,
                                    addCardButton,
                                    addCardDescription,
                                    addCardTitle
                                ),
                                scope = coroutineScope,
                                onAddCard = addCardClicked,
                                translator = translator
                            )
                        }
                    }
                }
                // missingId still holds the id of the lookup that failed. For example, if
                // add_card_description is absent, the message names that view. getResourceName
                // turns the int id into a readable package:type/name string.
                val resourceName = view.resources.getResourceName(missingId)
                // Throwing while the holder is created means a layout with a missing child fails
                // on the first row of that type, not later when data is bound.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // A delivery row needs seven children, checked in the order listed. The first one that
            // is missing ends the chain.
            3 -> {
                val view =  LayoutInflater.from(parent.context).inflate(R.layout.delivery_card_view_holder, parent, false)
                var missingId = R.id.card_description
                val cardDescription = ViewBindings.findChildViewById<TextView>(view, R.id.card_description)
                if (cardDescription != null) {
                    missingId = R.id.card_image
                    val cardImage = ViewBindings.findChildViewById<ImageView>(view, R.id.card_image)
                    if (cardImage != null) {
                        missingId = R.id.card_title
                        val cardTitle = ViewBindings.findChildViewById<TextView>(view, R.id.card_title)
                        if (cardTitle != null) {
                            missingId = R.id.selected_card_indicator
                            val selectedCardIndicator =
                                ViewBindings.findChildViewById<CardView>(view, R.id.selected_card_indicator)
                            if (selectedCardIndicator != null) {
                                missingId = R.id.selected_card_indicator_text
                                val selectedCardIndicatorText =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.selected_card_indicator_text)
                                if (selectedCardIndicatorText != null) {
                                    missingId = R.id.switch_card_button
                                    val switchCardButton =
                                        ViewBindings.findChildViewById<MaterialCardView>(view, R.id.switch_card_button)
                                    if (switchCardButton != null) {
                                        missingId = R.id.switch_card_button_text
                                        val switchCardButtonText =
                                            ViewBindings.findChildViewById<TextView>(view, R.id.switch_card_button_text)
                                        if (switchCardButtonText != null) {
                                            // The delivery holder gets selectedCard as
                                            // selectedCardFlow and cardClicked as onCardClicked.
                                            // These are the same objects the plain card holder
                                            // gets under other parameter names.
                                            return DeliveryCardViewHolder(
                                                binding = DeliveryCardViewBinding(
                                                    view as MaterialCardView,
                                                    cardDescription,
                                                    cardImage,
                                                    cardTitle,
                                                    selectedCardIndicator,
                                                    selectedCardIndicatorText,
                                                    switchCardButton,
                                                    switchCardButtonText
                                                ),
                                                scope = coroutineScope,
                                                selectedCardFlow = selectedCard,
                                                onCardClicked = cardClicked,
                                                translationSource = translator,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the seven lookups returned null, since the only
                // successful path returns from inside the innermost block.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                // Every type other than 1 and 3, for example 0 or 2, uses the plain card row.
                createViewHolder(parent)
            }
        }
    }

    /**
     * Returns the item's type, which onCreateViewHolder maps back to its holder.
     */
    override fun getItemViewType(position: Int): Int {
        // No mapping is done here, so the itemType values on the items must match the branches of
        // onCreateViewHolder for the right layout to be chosen.
        return getItem(position).itemType
    }

    /**
     * Builds the plain card row from card_view_holder. It checks seven children, but the binding
     * is built from the root and six of them.
     */
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<CardCollectionItem> {
        val view =  LayoutInflater.from(parent.context).inflate(R.layout.card_view_holder, parent, false)
        var missingId = R.id.card_image
        // card_image must be present, but the view found is not kept or passed into the binding.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.card_image) != null) {
            missingId = R.id.card_title
            val cardTitle = ViewBindings.findChildViewById<TextView>(view, R.id.card_title)
            if (cardTitle != null) {
                missingId = R.id.company_name
                val companyName = ViewBindings.findChildViewById<TextView>(view, R.id.company_name)
                if (companyName != null) {
                    missingId = R.id.selected_card_indicator
                    val selectedCardIndicator = ViewBindings.findChildViewById<CardView>(view, R.id.selected_card_indicator)
                    if (selectedCardIndicator != null) {
                        missingId = R.id.selected_card_indicator_text
                        val selectedCardIndicatorText =
                            ViewBindings.findChildViewById<TextView>(view, R.id.selected_card_indicator_text)
                        if (selectedCardIndicatorText != null) {
                            missingId = R.id.switch_card_button
                            val switchCardButton =
                                ViewBindings.findChildViewById<MaterialCardView>(view, R.id.switch_card_button)
                            if (switchCardButton != null) {
                                missingId = R.id.switch_card_button_text
                                val switchCardButtonText =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.switch_card_button_text)
                                if (switchCardButtonText != null) {
                                    // The plain holder takes the selected card flow as
                                    // selectedCardIdFlow and the click callback as onItemClick.
                                    return CardViewHolder(
                                        binding = CardViewBinding(
                                            view as MaterialCardView,
                                            cardTitle,
                                            companyName,
                                            selectedCardIndicator,
                                            selectedCardIndicatorText,
                                            switchCardButton,
                                            switchCardButtonText
                                        ),
                                        scope = coroutineScope,
                                        selectedCardIdFlow = selectedCard,
                                        onItemClick = cardClicked,
                                        translationSource = translator
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // As in the other branches, the message names the first child that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
