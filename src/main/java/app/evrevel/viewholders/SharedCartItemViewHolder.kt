package app.evrevel.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.image.ImageBinder
import app.repository2.AppRepository
import app.solvibex.CartItem
import app.subscription.UserRepository
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import com.quarirel.customviews.verticalTextView.VerticalTextView
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import app.offers.OfferViewHolderCreator
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import media.MediaItemMapper
import app.ui.cards.BonusProgressBinding

/**
 * Row for one CartItem. Favorite state comes from the favorites list, matched against the item's
 * id.
 */
class SharedCartItemViewHolder (
    val binding: BonusProgressBinding,
    private val coroutineScope: CoroutineScope,
    val translator: TranslationSource,
    val appStateRepository: AppRepository,
    val userRepository: UserRepository,
    private val onItemClicked: (CartItem) -> Unit,
    val favorites: Flow<List<String>>,
    private val onFavoriteClick: (String, Boolean) -> Unit,
    ) : ItemViewHolder<CartItem>(binding.root) {

    /**
     * Caches the latest favorite state for the click handler. It is false until the favorites flow
     * emits for the bound item.
     */
    var isFavorite: Boolean = false

    private val selectedItem = MutableStateFlow<CartItem?>(null)

    init {
        // flatMapLatest cancels the previous item's price flow on rebind. Prices are collected
        // only while coroutineScope is active.
        selectedItem.filterNotNull()
            .transformLatest<CartItem, Any?> { item -> PricesFlatMapLatest(this@SharedCartItemViewHolder)(this, item) }
            .launchIn(coroutineScope)

        // There is no filterNotNull here, so the flow also runs before the first bind. A null
        // item never matches. For example, favIds ["a","b"] with id "b" gives
        // true.
        selectedItem.flatMapLatest { item ->
            favorites.map { favIds ->
                favIds.contains(item?.id) == true
            }
        }.onEach { inFavorites ->
            isFavorite = inFavorites
        }.launchIn(coroutineScope)

        // Set once per holder, not per bind, because the text does not depend on the item.
        translator.downloadTranslations("t_bought", coroutineScope) {
            binding.boughtIndicatorText.text = it
        }
    }

    override fun bind(item: CartItem?, position: Int, imageScaler: ImageBinder) {
        item ?: return
        selectedItem.value = item

        binding.sharedCartItemName.text =  item.name
        // An active item shows the bought indicator. Otherwise the indicator is gone and takes no
        // layout space.
        if(item.active){
            binding.boughtIndicatorLayout.isVisible = true
        }else{
            binding.boughtIndicatorLayout.isGone = true
        }

        // A null description becomes an empty string. The image is requested at 104 by 104.
        imageScaler.bindImage(binding.sharedCartItemThumbnail, MediaItemMapper.createMediaItem(item.description?:"", 104, 104), R.attr.placeHolderArticle)


        binding.sharedCartItemFavorite.setOnClickWithThrottle(coroutineScope) {
            // The icon flips at once, before the favorites flow emits. The callback receives the
            // state from before the click. For example, tapping a favorite item passes true.
            MediaItemMapper.updateFavoriteIcon(binding.sharedCartItemFavorite, !isFavorite)
            onFavoriteClick(item.id, isFavorite)
        }

        // Both listeners are replaced on each bind, so they capture the current item.
        binding.root.setOnClickWithThrottle(coroutineScope) {
            onItemClicked(item)
        }

    }

    class SharedCartItemViewHolderFactory(
        private val translator: TranslationSource,
        private val appStateRepository: AppRepository,
        private val userRepository: UserRepository) :
        OfferViewHolderCreator {

        override fun create(
            parent: ViewGroup,
            coroutineScope: CoroutineScope,
            itemClicked: (CartItem) -> Unit,
            favorites: Flow<List<String>>,
            onFavoriteClick: (String, Boolean) -> Unit,
        ): ItemViewHolder<CartItem> {
            // attachToRoot is false because the list attaches the row itself.
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.shared_cart_item_view_holder, parent, false)

            // Looks up every view of the layout and fails on the first one that is missing
            var missingViewId = R.id.bought_indicator_layout
            val boughtIndicatorLayout = ViewBindings.findChildViewById(view, R.id.bought_indicator_layout) as LinearLayout?
            if (boughtIndicatorLayout != null) {
                missingViewId = R.id.bought_indicator_text
                val boughtIndicatorText = ViewBindings.findChildViewById(view, R.id.bought_indicator_text) as VerticalTextView?
                if (boughtIndicatorText != null) {
                    missingViewId = R.id.imageContainer
                    val imageContainer = ViewBindings.findChildViewById(view, R.id.imageContainer) as FrameLayout?
                    if (imageContainer != null) {
                        missingViewId = R.id.log_in_to_see_prices
                        val logInToSeePrices = ViewBindings.findChildViewById(view, R.id.log_in_to_see_prices) as TextView?
                        if (logInToSeePrices != null) {
                            missingViewId = R.id.shared_cart_action_validity
                            val actionValidity = ViewBindings.findChildViewById(view, R.id.shared_cart_action_validity) as TextView?
                            if (actionValidity != null) {
                                missingViewId = R.id.shared_cart_item_favorite
                                val favoriteButton = ViewBindings.findChildViewById(view, R.id.shared_cart_item_favorite) as ImageButton?
                                if (favoriteButton != null) {
                                    missingViewId = R.id.shared_cart_item_name
                                    val itemName = ViewBindings.findChildViewById(view, R.id.shared_cart_item_name) as TextView?
                                    if (itemName != null) {
                                        missingViewId = R.id.shared_cart_item_price
                                        val itemPrice = ViewBindings.findChildViewById(view, R.id.shared_cart_item_price) as TextView?
                                        if (itemPrice != null) {
                                            missingViewId = R.id.shared_cart_item_quantity
                                            val itemQuantity = ViewBindings.findChildViewById(view, R.id.shared_cart_item_quantity) as TextView?
                                            if (itemQuantity != null) {
                                                missingViewId = R.id.shared_cart_item_thumbnail
                                                val itemThumbnail = ViewBindings.findChildViewById(view, R.id.shared_cart_item_thumbnail) as ImageView?
                                                if (itemThumbnail != null) {
                                                    // The layout root must be a MaterialCardView; any
                                                    // other root type fails this cast.
                                                    val binding = BonusProgressBinding(
                                                        view as MaterialCardView,
                                                        boughtIndicatorLayout,
                                                        boughtIndicatorText,
                                                        imageContainer,
                                                        logInToSeePrices,
                                                        actionValidity,
                                                        favoriteButton,
                                                        itemName,
                                                        itemPrice,
                                                        itemQuantity,
                                                        itemThumbnail,
                                                    )

                                                    return SharedCartItemViewHolder(
                                                        binding,
                                                        coroutineScope,
                                                        translator,
                                                        appStateRepository,
                                                        userRepository,
                                                        itemClicked,
                                                        favorites,
                                                        onFavoriteClick,
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The message names the first view that was not found in the layout.
            val resourceName = view.resources.getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
