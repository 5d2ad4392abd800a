package app.caldazo

import android.view.ViewGroup
import app.image.ImageBinder
import app.evrevel.viewholders.ViewHolderType
import app.ui.adapter.BaseEntityListAdapter
import app.ui.adapter.ItemViewHolder
import caldazo.model.ShoppingListItemState
import torvinix.OfferViewHolder
import torvinix.OffersViewHolderFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import media.MediaItemMapper
import offerholders.OfferViewHolderCreator

/**
 * Holds one of two configurations chosen by the constructor. The Any-typed fields change meaning
 * with mode, so every cast below must match the constructor that set that mode.
 */
class CaldaZoAdapter : BaseEntityListAdapter<Any> {
    private val mode: Int
    private val scope: CoroutineScope
    private val viewHolderFactories: Any
    private val onOpenOfferDetail: (ShoppingListItemState) -> Unit
    private val addRequestOrFavorites: Any
    private val onItemAction: Any
    private val confirmHandlerOrType: Any

    // 1. Constructor for individual offers
    constructor(
        scope: CoroutineScope,
        imageScaler: ImageBinder,
        factory: Provider<OffersViewHolderFactory>,
        onOpenOfferDetail: (ShoppingListItemState) -> Unit,
        onAddProductRequest: suspend (String, Int) -> Unit,
        onFavoritesIdTranslation: suspend (String) -> Unit,
        onAddProductRequestConfirmed: (ShoppingListItemState) -> Unit
    ) : super(imageScaler) {
        // Mode 0 stores the factory provider and the three product callbacks, which
        // createViewHolder casts back to these exact types.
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
        viewHolders: MutableMap<ViewHolderType, Provider<OfferViewHolderCreator>>,
        itemViewHolderType: ViewHolderType,
        scope: CoroutineScope,
        onOpenOfferDetail: (ShoppingListItemState) -> Unit,
        favorites: kotlinx.coroutines.flow.Flow<Pair<ShoppingListItemState, Boolean>>,
        onSelectedItem: (ShoppingListItemState, Boolean) -> Unit,
        imageScaler: ImageBinder
    ) : super(imageScaler) {
        // Mode 1 stores the ViewHolderType in confirmHandlerOrType. It is the key createViewHolder
        // looks up in viewHolders.
        this.mode = 1
        this.viewHolderFactories = viewHolders
        this.confirmHandlerOrType = itemViewHolderType
        this.scope = scope
        this.onOpenOfferDetail = onOpenOfferDetail
        this.addRequestOrFavorites = favorites
        this.onItemAction = onSelectedItem
    }

    /**
     * Only mode 0 handles payloads. A payload list starting with true rebinds just the icons. Any
     * other non-empty payload leaves the holder unchanged, and mode 1 always does a full bind.
     */
    override fun onBindViewHolder(holder: ItemViewHolder<Any>, position: Int, payloads: MutableList<Any>) {
        when (mode) {
            0 -> {
                if (payloads.isEmpty()) {
                    onBindViewHolder(holder, position)
                } else if (payloads[0] == true) {
                    // Partial update: only refresh the favorite and watchdog icons
                    (holder as? OfferViewHolder)?.let { offerHolder ->
                        (getItem(position) as ShoppingListItemState?)?.let { item ->
                            offerHolder.isFavorite = item.selected
                            MediaItemMapper.updateFavoriteIcon(offerHolder.binding.itemVhFavorite, offerHolder.isFavorite)
                            offerHolder.watchdogId = item.note
                            // The watchdog icon is shown exactly when the item's note is non-null.
                            MediaItemMapper.updateWatchdogIcon(offerHolder.binding.itemVhWatchdog, offerHolder.watchdogId != null)
                        }
                    }
                }
            }
            else -> onBindViewHolder(holder, position)
        }
    }

    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<*> {
        return when (mode) {
            0 -> (viewHolderFactories as Provider<OffersViewHolderFactory>).get().create(
                parent,
                scope,
                onOpenOfferDetail,
                addRequestOrFavorites as suspend (String, Int) -> Unit,
                onItemAction as suspend (String) -> Unit,
                confirmHandlerOrType as (ShoppingListItemState) -> Unit
            )
            else -> {
                // A type missing from the map gives a null factory, which falls through to the
                // throw below.
                val factory = (viewHolderFactories as MutableMap<ViewHolderType, Provider<OfferViewHolderCreator>>).get(confirmHandlerOrType as ViewHolderType)
                // Throws if there is no provider for the type or the creator returns null.
                factory?.get()?.create(
                    parent,
                    scope,
                    onOpenOfferDetail,
                    addRequestOrFavorites as kotlinx.coroutines.flow.Flow<Pair<ShoppingListItemState, Boolean>>,
                    onItemAction as (ShoppingListItemState, Boolean) -> Unit
                ) ?: throw kotlin.NotImplementedError("ViewHolder not found")
            }
        }
    }
}
