/*
 * Displays offer items in a RecyclerView, and can be set up in one of two modes. Each constructor
 * stores its arguments in the same seven untyped fields and records its mode as 0 or 1.
 * createViewHolder then casts those fields back to the types of the constructor that set them and
 * passes them to the matching factory. The meaning of every field depends on mode, so any new code
 * that reads a field must branch on mode first. Only mode 0 handles partial-update payloads in
 * onBindViewHolder.
 */
package app.caldazo

import android.view.ViewGroup
import app.image.ImageBinder
import app.evrevel.viewholders.ViewHolderType
import app.ui.adapter.BaseEntityListAdapter
import app.ui.adapter.ItemViewHolder
import caldazo.model.ShoppingListItemState
import torvinix.IndividualOfferViewHolder
import torvinix.OffersViewHolderFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import media.MediaItemMapper
import app.offers.OfferViewHolderCreator
import app.solvibex.CartItem
import com.quarirel.core.domain.model.IEntityIdentifiable
import androidx.recyclerview.widget.RecyclerView

class IndividualOffersAdapter<T : IEntityIdentifiable<T>> : BaseEntityListAdapter<T> {
    /**
     * 0 when built by the individual-offers constructor and 1 when built by the view-holder-type
     * constructor; it selects how every other field is cast.
     */
    private val mode: Int
    private val scope: CoroutineScope
    /**
     * In mode 0 this is a Provider of OffersViewHolderFactory; in mode 1 it is a Map from
     * ViewHolderType to creator providers.
     */
    private val viewHolderFactories: Any
    private val onOpenOfferDetail: Any
    private val addRequestOrFavorites: Any
    private val onItemAction: Any
    /**
     * In mode 0 this is the confirm callback; in mode 1 it is the ViewHolderType used as the
     * lookup key in createViewHolder.
     */
    private val confirmHandlerOrType: Any

    // 1. Constructor for individual offers
    constructor(
        scope: CoroutineScope,
        imageScaler: ImageBinder,
        factory: Provider<OffersViewHolderFactory>,
        onOpenOfferDetail: (ShoppingListItemState) -> Unit,
        onAddProductRequest: suspend (String, Boolean) -> app.result2.Result<Unit>,
        onFavoritesIdTranslation: suspend (com.quarirel.core.domain.model.IdHelper) -> app.result2.Result<String?>,
        onAddProductRequestConfirmed: (ShoppingListItemState) -> Unit
    ) : super(imageScaler) {
        this.mode = 0
        this.scope = scope
        this.viewHolderFactories = factory
        this.onOpenOfferDetail = onOpenOfferDetail
        this.addRequestOrFavorites = onAddProductRequest
        this.onItemAction = onFavoritesIdTranslation
        this.confirmHandlerOrType = onAddProductRequestConfirmed
    }

    // 2. Constructor for view holders chosen by item view holder type
    constructor(
        offerViewHolderCreators: Map<ViewHolderType, Provider<OfferViewHolderCreator>>,
        preloadModelProvider: ViewHolderType,
        lifecycleScope: CoroutineScope,
        dealDetailNavigator: (CartItem) -> Unit,
        favoritesStore: kotlinx.coroutines.flow.Flow<List<String>>,
        deleteConfirmHandler: (String, Boolean) -> Unit,
        imageBinder: ImageBinder
    ) : super(imageBinder) {
        this.mode = 1
        this.viewHolderFactories = offerViewHolderCreators
        this.confirmHandlerOrType = preloadModelProvider
        this.scope = lifecycleScope
        this.onOpenOfferDetail = dealDetailNavigator
        this.addRequestOrFavorites = favoritesStore
        this.onItemAction = deleteConfirmHandler
    }

    /**
     * An empty payload list means a full bind. A payload list whose first element is true means a
     * partial refresh in mode 0. Any other first payload leaves the holder untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (mode) {
            0 -> {
                if (payloads.isEmpty()) {
                    onBindViewHolder(holder, position)
                } else if (payloads[0] == true) {
                    // Partial update: only refresh the favorite and watchdog icons
                    (holder as? IndividualOfferViewHolder)?.let { offerHolder ->
                        (getItem(position) as ShoppingListItemState?)?.let { item ->
                            offerHolder.isFavorite = item.selected
                            // The holder's cached isFavorite is updated first, so the icon and the
                            // holder state stay in agreement.
                            MediaItemMapper.updateFavoriteIcon(offerHolder.binding.itemVhFavorite, offerHolder.isFavorite)
                            // The watchdog icon counts as active whenever the item's note is
                            // non-null, so an empty-string note still shows it as active.
                            offerHolder.watchdogId = item.note
                            MediaItemMapper.updateWatchdogIcon(offerHolder.binding.itemVhWatchdog, offerHolder.watchdogId != null)
                        }
                    }
                }
            }
            else -> onBindViewHolder(holder, position)
        }
    }

    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<T> {
        return when (mode) {
            // get() is called for every new view holder, so a Provider that returns fresh
            // instances gives a new factory each time.
            0 -> (viewHolderFactories as Provider<OffersViewHolderFactory>).get().create(
                parent,
                scope,
                onOpenOfferDetail as (ShoppingListItemState) -> Unit,
                addRequestOrFavorites as suspend (String, Boolean) -> app.result2.Result<Unit>,
                onItemAction as suspend (com.quarirel.core.domain.model.IdHelper) -> app.result2.Result<String>,
                confirmHandlerOrType as (ShoppingListItemState) -> Unit
            ) as ItemViewHolder<T>
            else -> {
                // The key is the single ViewHolderType fixed at construction, so every view holder
                // in mode 1 comes from the same creator whatever the item. If the key is missing
                // from the map, NotImplementedError("ViewHolder not found") is thrown.
                val factory = (viewHolderFactories as Map<ViewHolderType, Provider<OfferViewHolderCreator>>).get(confirmHandlerOrType as ViewHolderType)
                factory?.get()?.create(
                    parent,
                    scope,
                    onOpenOfferDetail as (CartItem) -> Unit,
                    addRequestOrFavorites as kotlinx.coroutines.flow.Flow<List<String>>,
                    onItemAction as (String, Boolean) -> Unit
                ) as ItemViewHolder<T>? ?: throw kotlin.NotImplementedError("ViewHolder not found")
            }
        }
    }
}
