/*
 * Binds one ShoppingListItemState into an offer card and keeps its price and add-to-cart button
 * live while that item stays bound. bind writes the item into offerState, and two flows started
 * once in init react to it. One formats the price from the price manager; the other enables the
 * fast add-to-cart button from the observed app state. flatMapLatest drops the previous item's
 * work on each rebind. Favorite and watchdog taps flip the icon at once, run the suspend callback
 * in the shared scope, and commit isFavorite or watchdogId only from the result. The nested
 * factory inflates the layout, resolves each child view and builds the holder.
 */
package torvinix

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.image.ImageBinder
import app.prices.PriceManager
import app.repository2.AppRepository
import app.result2.Result
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import app.ui.cards.BonusProgressBinding
import com.quarirel.core.domain.model.IdHelper
import com.quarirel.customviews.tagCollection.TagCollectionView
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import extensions.setOnClickWithThrottle
import caldazo.model.ShoppingListItemState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import viewutils.updateFavoriteIcon
import viewutils.updateWatchdogIcon

class IndividualOfferViewHolder(
        val binding: BonusProgressBinding,
        private val coroutineScope: CoroutineScope,
        internal val translator: TranslationSource,
        internal val priceManager: PriceManager,
        private val appStateRepository: AppRepository,
        private val onClicked: (ShoppingListItemState) -> Unit,
        private val onFavoriteClicked: suspend (id: String, isFavorite: Boolean) -> Result<Unit>,
        private val onWatchdogClicked: suspend (id: IdHelper) -> Result<String?>,
        private val addToCartClicked: (ShoppingListItemState) -> Unit
) : ItemViewHolder<ShoppingListItemState>(binding.root) {

    /**
     * Starts as null so both init pipelines stay idle, through filterNotNull, until the first
     * bind.
     */
    val offerState = MutableStateFlow<ShoppingListItemState?>(null)
    /**
     * Favorite flag of the bound item; it changes only when the favorite callback succeeds.
     */
    var isFavorite = false
    /**
     * A non-null value means a watchdog exists, and the icon shows active whenever it is non-null.
     */
    var watchdogId: String? = null

    init {
        // Collected for as long as the given scope lives, not per bind. The inner flatMapLatest
        // restarts formatting whenever the price flow emits a new price.
        offerState
            .filterNotNull()
            .flatMapLatest { offer ->
                priceManager.getIndividualOfferPrice(offer.items, offer.checked, null)
                    .flatMapLatest { price -> price.priceFormatter(translator) }
            }
            .onEach { priceText ->
                binding.dealViewholderPrice.text = priceText.name
            }
            .launchIn(coroutineScope)

        // mapLatest cancels an unfinished availability check when the app state emits again.
        offerState
            .filterNotNull()
            .flatMapLatest { offer ->
                appStateRepository.observeAppState()
                    .mapLatest { appState -> appState.isOfferAvailable(offer) }
            }
            .onEach { available ->
                binding.dealViewholderFastAddToCart.isEnabled = available
                // For example, available=false gives isEnabled false and alpha 0.5f, so the button
                // looks dimmed.
                binding.dealViewholderFastAddToCart.alpha = if (available) 1f else 0.5f
            }
            .launchIn(coroutineScope)
    }

    override fun bind(item: ShoppingListItemState?, position: Int, imageScaler: ImageBinder) {
        // A null item leaves the previous item's views, listeners and offerState as they were.
        item ?: return

        isFavorite = item.selected
        watchdogId = item.note

        val favoriteIcon = binding.itemVhFavorite
        val watchdogIcon = binding.itemVhWatchdog

        favoriteIcon.updateFavoriteIcon(isFavorite)
        watchdogIcon.updateWatchdogIcon(watchdogId != null)

        // Triggers both init pipelines; a StateFlow does not re-emit when the new item equals the
        // current one.
        offerState.value = item
        binding.dealViewholderProductName.text = item.code

        imageScaler.bindImage(
                binding.dealViewholderImage,
                item.details,
                null,
        )

        binding.tagCollection.updateTags(false, item.tags)

        // click handlers
        binding.root.setOnClickWithThrottle(coroutineScope) {
            onClicked(item)
        }
        // Listeners are reassigned on every bind, so each lambda captures the item currently bound
        // instead of a previous one.
        binding.dealViewholderFastAddToCart.setOnClickWithThrottle(coroutineScope) { addToCartClicked(item) }

        // Set click listeners for favorite and watchdog icons
        favoriteIcon.setOnClickWithThrottle(coroutineScope) {
            // Only the icon flips here. isFavorite keeps its pre-tap value, so the callback
            // receives it; for example, false when the user is adding a favorite.
            favoriteIcon.updateFavoriteIcon(!isFavorite)
            coroutineScope.launch {
                val result = onFavoriteClicked(item.id, isFavorite)
                // The holder may have been rebound to another item while the request ran.
                if (offerState.value !== item) return@launch
                if (result is Result.Success) {
                    isFavorite = !isFavorite
                }
                // After a failure this puts the icon back to the unchanged state; after a success
                // it confirms the flipped one.
                favoriteIcon.updateFavoriteIcon(isFavorite)
            }
        }

        watchdogIcon.setOnClickWithThrottle(coroutineScope) {
            // Shows the opposite of the current state right away; for example, active when
            // watchdogId is null.
            watchdogIcon.updateWatchdogIcon(watchdogId == null)
            coroutineScope.launch {
                // Sends the item id with the current watchdogId, which is null when no watchdog
                // exists.
                val result = onWatchdogClicked(IdHelper(item.id, watchdogId))
                // The holder may have been rebound to another item while the request ran.
                if (offerState.value !== item) return@launch
                if (result is Result.Success) {
                    // A success that returns null clears the watchdog, so the icon below turns
                    // inactive.
                    watchdogId = result.value
                }
                watchdogIcon.updateWatchdogIcon(watchdogId != null)
            }
        }
    }

    /**
     * Holds the shared price manager, translator and repository. It combines them with each list's
     * scope and callbacks to create holders.
     */
    class OfferViewHolderFactory @Inject constructor(
            private val priceManager: PriceManager,
            private val translator: TranslationSource,
            private val appStateRepository: AppRepository,
    ) : OffersViewHolderFactory {

        override fun create(
                parent: ViewGroup,
                coroutineScope: CoroutineScope,
                onClicked: (ShoppingListItemState) -> Unit,
                onFavoriteClicked: suspend (id: String, isFavorite: Boolean) -> Result<Unit>,
                onWatchdogClicked: suspend (id: IdHelper) -> Result<String?>,
                addToCartClicked: (ShoppingListItemState) -> Unit
        ): ItemViewHolder<ShoppingListItemState> {
            // Inflated without attaching to the parent, since the RecyclerView attaches the row
            // itself.
            val root = LayoutInflater.from(parent.context)
                    .inflate(R.layout.individual_offer_viewholder, parent, false)
            // Looks up every required child view; the id of the first missing one is reported.
            var missingId = R.id.deal_viewholder_action_time
            // return@run leaves the block at the first failed lookup, with missingId already
            // naming that view. Only when all ten lookups succeed does the return inside hand back
            // a holder.
            run {
                val dealViewholderActionTime =
                        ViewBindings.findChildViewById<TextView>(root, R.id.deal_viewholder_action_time) ?: return@run
                missingId = R.id.deal_viewholder_fast_add_to_cart
                val dealViewholderFastAddToCart =
                        ViewBindings.findChildViewById<LinearLayout>(root, R.id.deal_viewholder_fast_add_to_cart) ?: return@run
                missingId = R.id.deal_viewholder_image
                val dealViewholderImage =
                        ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.deal_viewholder_image) ?: return@run
                missingId = R.id.deal_viewholder_price
                val dealViewholderPrice =
                        ViewBindings.findChildViewById<TextView>(root, R.id.deal_viewholder_price) ?: return@run
                missingId = R.id.deal_viewholder_price_tax
                val dealViewholderPriceTax =
                        ViewBindings.findChildViewById<TextView>(root, R.id.deal_viewholder_price_tax) ?: return@run
                missingId = R.id.deal_viewholder_product_name
                val dealViewholderProductName =
                        ViewBindings.findChildViewById<TextView>(root, R.id.deal_viewholder_product_name) ?: return@run
                missingId = R.id.deal_viewholder_unit_price
                val dealViewholderUnitPrice =
                        ViewBindings.findChildViewById<TextView>(root, R.id.deal_viewholder_unit_price) ?: return@run
                missingId = R.id.item_vh_favorite
                val itemVhFavorite =
                        ViewBindings.findChildViewById<ImageView>(root, R.id.item_vh_favorite) ?: return@run
                missingId = R.id.item_vh_watchdog
                val itemVhWatchdog =
                        ViewBindings.findChildViewById<ImageView>(root, R.id.item_vh_watchdog) ?: return@run
                missingId = R.id.tag_collection
                val tagCollection =
                        ViewBindings.findChildViewById<TagCollectionView>(root, R.id.tag_collection) ?: return@run
                // The cast requires the layout's root to be a MaterialCardView; any other root
                // type throws ClassCastException here.
                val binding = BonusProgressBinding(
                        root as MaterialCardView,
                        dealViewholderActionTime,
                        dealViewholderFastAddToCart,
                        dealViewholderImage,
                        dealViewholderPrice,
                        dealViewholderPriceTax,
                        dealViewholderProductName,
                        dealViewholderUnitPrice,
                        itemVhFavorite,
                        itemVhWatchdog,
                        tagCollection,
                )
                return IndividualOfferViewHolder(
                        binding,
                        coroutineScope,
                        translator,
                        priceManager,
                        appStateRepository,
                        onClicked,
                        onFavoriteClicked,
                        onWatchdogClicked,
                        addToCartClicked = addToCartClicked
                )
            }
            // Reached only after a failed lookup; the numeric id is turned into its resource name
            // for the exception message.
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

}
