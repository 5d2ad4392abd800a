/*
 * Shows an article preview as a compact card in a list, with the name, an optional short
 * description, an image and a live price label. `bind` puts the article into a state flow. A
 * pipeline started once in `init` reacts to that flow by asking the price manager for prices and
 * writing the translated price text into the card. `flatMapLatest` drops the price work for the
 * previous article when the holder is rebound. The nested `Factory` inflates the layout, finds the
 * four views and builds the holder, or fails naming the first view it could not find.
 */
package app.article.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.domain.model.IdHelper
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import app.image.ImageBinder
import app.mapper.ElasticArticlePreview
import app.prices.PriceManager
import app.result2.Result
import app.screen.factory.ScreenFactory
import app.translation.TranslationSource
import app.screen.ViewHolder
import app.ui.cards.CompactCardBinding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ArticleVerticalViewHolderV2(
    val binding: CompactCardBinding,
    val scope: CoroutineScope,
    val translator: TranslationSource,
    priceManager: PriceManager,
    val onClicked: (ElasticArticlePreview) -> Unit,
) : ViewHolder(binding.root) {
    /**
     * Stays null until the first bind, so `filterNotNull` keeps the pipeline idle until then.
     * Because a `StateFlow` ignores a value equal to its current one, rebinding an equal article
     * does not repeat the price lookup.
     */
    val state = MutableStateFlow<ElasticArticlePreview?>(null)

    init {
        // Collected once for the lifetime of `scope`, not once per bind. The price text therefore
        // arrives asynchronously, after the title and description are already set.
        state
            .filterNotNull()
            .flatMapLatest { article ->
                priceManager.getAllPrices(article.prices, article.cipPrices, article.weightIndicator)
                    .flatMapLatest { priceInfoResult ->
                        // A zero product price is shown as "included" instead of a formatted price
                        if (priceInfoResult.product != null && priceInfoResult.product?.unit == 0.0)
                            // Chosen only when a product price exists and its unit is exactly 0.0.
                            translator.streamTranslation("general.included_price_long")
                        else
                            priceInfoResult.priceFormatter(translator).map { it.name }
                    }
            }.onEach { price ->
                binding.price.text = price
            }.launchIn(scope)
    }

    /**
     * A null entity changes nothing, so the card keeps whatever the last bind showed.
     */
    override fun bind(entity: ElasticArticlePreview?, imageScaler: ImageBinder) {
        entity?.let { article ->
            state.value = article
            binding.title.text = article.name
            binding.description.text = article.shortDescription
            // Checks the text just assigned, so both a null and a blank description hide the view
            // and free its space.
            binding.description.visibility = if (binding.description.text.isNullOrBlank()) View.GONE else View.VISIBLE
            with(binding) {
                imageScaler.bindImage(dealViewholderImage, article.topMedia, R.attr.placeHolderArticle)
            }
            with(itemView) {
                // The click listener is replaced on every bind, so it always carries the article
                // bound most recently.
                setOnClickWithThrottle(this@with, scope, ItemClickAction(this@ArticleVerticalViewHolderV2, article))
            }
        }
    }

    /**
     * This holder ignores both of these calls.
     */
    override fun setWatchdogId(text: String?) {  }
    override fun setFavorite(selected: Boolean) { }

    class Factory(
        val translator: TranslationSource,
        val priceManager: PriceManager,
    ): ScreenFactory {
        /**
         * The translator and price manager come from the factory, while each created holder gets
         * the scope and click callback passed here.
         */
        override fun createScreen(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (ElasticArticlePreview) -> Unit,
            onFavoriteClicked: (suspend (String, Boolean) -> Result<Unit>),
            onWatchdogClicked: (suspend (IdHelper) -> Result<String?>),
            addToCartClicked: ((ElasticArticlePreview) -> Unit),
        ): ViewHolder {
            // The layout is inflated with `attachToRoot` false, because the list attaches the view
            // itself.
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.article_vertical_viewholder_v2, parent, false)
            // Looks up each required view in turn; the id of the first missing one is reported
            var missingId = R.id.deal_viewholder_image
            val image = view.findViewById<ShapeableImageView>(R.id.deal_viewholder_image)
            if (image != null) {
                missingId = R.id.description
                val description = view.findViewById<TextView>(R.id.description)
                if (description != null) {
                    missingId = R.id.price
                    val price = view.findViewById<TextView>(R.id.price)
                    if (price != null) {
                        missingId = R.id.title
                        val title = view.findViewById<TextView>(R.id.title)
                        if (title != null) {
                            // The root view is cast to `MaterialCardView`, so the layout's root
                            // must be that type.
                            val binding = CompactCardBinding(view as MaterialCardView, image, description, price, title, 0)
                            return ArticleVerticalViewHolderV2(binding, scope, translator, priceManager, onClicked)
                        }
                    }
                }
            }
            // For example, if the image and the description are found but the price is not,
            // `missingId` is `R.id.price` and the message names that resource.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }
}
