/*
 * Builds and drives a product card row for an article preview list. The nested factory inflates
 * the layout, looks up each required child view in a fixed order and wraps them in a binding. If
 * any view is missing, it fails with that view's resource name. Once built, the holder launches
 * collectors in the supplied scope on one StateFlow holding the current article. bind pushes each
 * article into that flow, so the price, unit price, availability and price-visibility output all
 * follow the latest bound article. Favorite and watchdog state live in mutable fields: bind resets
 * them from the article, and the setters change them later.
 */
package app.article.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.flags.FeatureFlag
import app.image.ImageBinder
import app.mapper.ElasticArticlePreview
import app.prices.PriceManager
import app.repository2.AppRepository
import app.result2.Result
import app.screen.factory.ScreenFactory
import app.subscription.UserRepository
import app.translation.TranslationSource
import app.ui.cards.BonusProgressBinding
import app.screen.ViewHolder
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.domain.model.IdHelper
import com.quarirel.customviews.tagCollection.TagCollectionView
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import media.MediaItemMapper

/**
 * The dependencies and callbacks are internal rather than private, so any code in the module can
 * read them, including the helpers and click actions that are handed this holder. stockConfig is
 * not a property; it is read only in init, so changing the flag later does not affect a holder
 * that already exists.
 */
class ArticleViewHolder(
    internal val binding: BonusProgressBinding,
    internal val scope: CoroutineScope,
    internal val translator: TranslationSource,
    internal val appStateRepository: AppRepository,
    internal val userRepository: UserRepository,
    internal val priceManager: PriceManager,
    stockConfig: FeatureFlag,
    private val onClicked: (ElasticArticlePreview) -> Unit,
    internal val onFavoriteClicked: suspend (String, Boolean) -> Result<Unit>,
    internal val onWatchdogClicked: suspend (IdHelper) -> Result<String?>,
    internal val addToCartClicked: (ElasticArticlePreview) -> Unit
) : ViewHolder(binding.card) {

    /**
     * Holds the shared dependencies once, so each createScreen call supplies only the parent, the
     * scope and the per-list callbacks.
     */
    class ArticleViewHolderFactory(
        private val appStateRepository: AppRepository,
        private val userRepository: UserRepository,
        private val translator: TranslationSource,
        private val priceManager: PriceManager,
        private val stockConfig: FeatureFlag
    ) : ScreenFactory {
        override fun createScreen(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (ElasticArticlePreview) -> Unit,
            onFavoriteClicked: suspend (String, Boolean) -> Result<Unit>,
            onWatchdogClicked: suspend (IdHelper) -> Result<String?>,
            addToCartClicked: (ElasticArticlePreview) -> Unit
        ): ViewHolder {
            // attachToRoot is false, so the parent only supplies layout params and the caller
            // attaches the returned row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.article_viewholder, parent, false)
            // Tracks the view being looked up so a missing one can be reported by name
            var missingId = R.id.deal_viewholder_available_amount
            // Each lookup is nested inside the previous null check, so the chain stops at the
            // first absent view while missingId still names it. For example, if the price view is
            // absent, missingId holds deal_viewholder_price when control reaches the throw.
            val availableAmount = ViewBindings.findChildViewById(view, R.id.deal_viewholder_available_amount) as TextView?
            if (availableAmount != null) {
                missingId = R.id.deal_viewholder_fast_add_to_cart
                val fastAddToCart = ViewBindings.findChildViewById(view, R.id.deal_viewholder_fast_add_to_cart) as LinearLayout?
                if (fastAddToCart != null) {
                    missingId = R.id.deal_viewholder_image
                    val image = ViewBindings.findChildViewById(view, R.id.deal_viewholder_image) as ShapeableImageView?
                    if (image != null) {
                        missingId = R.id.deal_viewholder_price
                        val price = ViewBindings.findChildViewById(view, R.id.deal_viewholder_price) as TextView?
                        if (price != null) {
                            missingId = R.id.deal_viewholder_price_tax
                            val priceTax = ViewBindings.findChildViewById(view, R.id.deal_viewholder_price_tax) as TextView?
                            if (priceTax != null) {
                                missingId = R.id.deal_viewholder_product_name
                                val productName = ViewBindings.findChildViewById(view, R.id.deal_viewholder_product_name) as TextView?
                                if (productName != null) {
                                    missingId = R.id.deal_viewholder_unit_price
                                    val unitPrice = ViewBindings.findChildViewById(view, R.id.deal_viewholder_unit_price) as TextView?
                                    if (unitPrice != null) {
                                        missingId = R.id.item_vh_favorite
                                        val favorite = ViewBindings.findChildViewById(view, R.id.item_vh_favorite) as ImageView?
                                        if (favorite != null) {
                                            missingId = R.id.item_vh_watchdog
                                            val watchdog = ViewBindings.findChildViewById(view, R.id.item_vh_watchdog) as ImageView?
                                            if (watchdog != null) {
                                                missingId = R.id.tag_collection
                                                val tagCollection =
                                                    ViewBindings.findChildViewById(view, R.id.tag_collection) as TagCollectionView?
                                                if (tagCollection != null) {
                                                    // The root view is cast to MaterialCardView, so a
                                                    // layout with a different root type fails here with
                                                    // a ClassCastException instead of the missing-view
                                                    // message.
                                                    val binding = BonusProgressBinding(
                                                        view as MaterialCardView, availableAmount, fastAddToCart,
                                                        image, price, priceTax, productName, unitPrice, favorite,
                                                        watchdog, tagCollection
                                                    )
                                                    return ArticleViewHolder(
                                                        binding = binding,
                                                        scope = scope,
                                                        translator = translator,
                                                        appStateRepository = appStateRepository,
                                                        userRepository = userRepository,
                                                        priceManager = priceManager,
                                                        stockConfig = stockConfig,
                                                        onClicked = onClicked,
                                                        onFavoriteClicked = onFavoriteClicked,
                                                        onWatchdogClicked = onWatchdogClicked,
                                                        addToCartClicked = addToCartClicked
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
            // Reached only when one of the lookups returned null; getResourceName turns the
            // numeric id into its full package:type/name string for the message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    /**
     * A null id means no watchdog; it reaches the icon update as false through the watchdogId !=
     * null check.
     */
    internal var watchdogId: String? = null
    internal var favorite: Boolean = false

    /**
     * Starts as null. Because this is a StateFlow, assigning an article equal to the current one
     * emits nothing, so rebinding an equal article does not rerun the collectors.
     */
    internal val priceState = MutableStateFlow<ElasticArticlePreview?>(null)

    init {
        // transformLatest cancels the running transform for the previous article as soon as a new
        // one arrives, so a recycled row does not keep producing output for an older article. The
        // jobs from launchIn are not kept, so every collector here runs until scope itself is
        // cancelled.
        priceState
            .filterNotNull()
            .transformLatest { PricesFlatMap(this@ArticleViewHolder)(this, it) }
            .onEach { PricesBinder(this@ArticleViewHolder)(it) }
            .launchIn(scope)

        priceState
            .filterNotNull()
            .transformLatest { PricesUnitFlatMap(this@ArticleViewHolder)(this, it) }
            .onEach { PriceTextUpdater(this@ArticleViewHolder)(it) }
            .launchIn(scope)

        // The availability collector is launched only while the stock flag is on; otherwise the
        // amount text is hidden and nothing collects availability.
        if (stockConfig.enabled) {
            binding.amountText.visibility = View.VISIBLE
            priceState
                .filterNotNull()
                .transformLatest { AvailabilityFlatMap(this@ArticleViewHolder)(this, it) }
                .onEach { AvailabilityBinder(this@ArticleViewHolder)(it) }
                .launchIn(scope)
        } else {
            binding.amountText.visibility = View.GONE
        }
        // This chain has no filterNotNull, so the initial null value also reaches
        // PriceVisibilityFlatMap before any article is bound.
        priceState
            .transformLatest { PriceVisibilityFlatMap(this@ArticleViewHolder)(this, it) }
            .onEach { PriceVisibilityBinder(this@ArticleViewHolder)(it) }
            .launchIn(scope)
    }

    /**
     * The id is stored even while orText is hidden; the icon is refreshed only while orText is
     * visible.
     */
    override fun setWatchdogId(watchdogId: String?) {
        this.watchdogId = watchdogId
        if (binding.orText.visibility == View.VISIBLE) {
            MediaItemMapper.updateWatchdogIcon(binding.itemVhWatchdog, watchdogId != null)
        }
    }

    /**
     * A null item leaves the row as it was, including the previous article's text, listeners and
     * price state.
     */
    override fun bind(identifiable: ElasticArticlePreview?, imageScaler: ImageBinder) {
        identifiable
        identifiable?.let { article ->
            binding.bonusLayout.visibility = View.GONE
            binding.orText.visibility = View.GONE
            favorite = article.isFavorite
            this.watchdogId = article.watchdogId
            // Assigning the article restarts the init pipelines for it. Their output is produced
            // in scope, so it can arrive after bind has returned.
            priceState.value = article
            binding.labelText.text = article.name
            imageScaler.bindImage(binding.dealViewholderImage, article.topMedia, R.attr.placeHolderArticle)
            // The first argument is true when the article has at least one cipPrices entry and
            // false when the list is empty.
            binding.tagCollection.updateTags(
                article.cipPrices.isNotEmpty(),
                article.attributeValues
            )
            // The listeners are replaced on each bind and capture this article, so a recycled row
            // reports the article bound most recently. The throttling runs in scope.
            itemView.setOnClickWithThrottle(scope) { onClicked(article) }
            binding.container.setOnClickWithThrottle(scope, DealSelectedAction(this, article))
            binding.bonusLayout.setOnClickWithThrottle(scope, FavoriteClickAction(this, article))
            binding.orText.setOnClickWithThrottle(scope, WatchdogClickAction(this, article))
        }
    }

    /**
     * The value is stored regardless of visibility; the favorite icon is redrawn only while
     * bonusLayout is visible.
     */
    override fun setFavorite(favorite: Boolean) {
        this.favorite = favorite
        if (binding.bonusLayout.visibility == View.VISIBLE) {
            MediaItemMapper.updateFavoriteIcon(binding.itemVhFavorite, favorite)
        }
    }
}
