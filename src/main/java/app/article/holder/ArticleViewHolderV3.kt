/*
 * Builds and drives a compact article card that shows an image, the article name, a short
 * description and one price line. The factory inflates its layout, looks up four required child
 * views in order and fails with the name of the first one that is missing. bind pushes each
 * article into a StateFlow. A single collector launched in init turns that flow into price text
 * through the price manager and the translator. The favorite and watchdog setters do nothing, and
 * the factory does not pass on the favorite, watchdog or add-to-cart callbacks.
 */
package app.article.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.image.ImageBinder
import app.mapper.ElasticArticlePreview
import app.prices.PriceManager
import app.result2.Result
import app.screen.factory.ScreenFactory
import app.translation.TranslationSource
import app.ui.cards.CompactCardBinding
import app.screen.ViewHolder
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.domain.model.IdHelper
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * priceManager is not stored as a property; only the collector set up in init uses it.
 */
class ArticleViewHolderV3(
    private val binding: CompactCardBinding,
    private val scope: CoroutineScope,
    private val translator: TranslationSource,
    priceManager: PriceManager,
    private val onClicked: (ElasticArticlePreview) -> Unit,
): ViewHolder(binding.card) {

    class ArticleViewHolderV3Factory(
        private val translator: TranslationSource,
        private val priceManager: PriceManager
    ) : ScreenFactory {
        override fun createScreen(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (ElasticArticlePreview) -> Unit,
            onFavoriteClicked: suspend (String, Boolean) -> Result<Unit>,
            onWatchdogClicked: suspend (IdHelper) -> Result<String?>,
            addToCartClicked: (ElasticArticlePreview) -> Unit
        ): ViewHolder {
            // attachToRoot is false, so the caller attaches the returned card.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.article_viewholder_v3, parent, false)
            // Tracks the view being looked up so a missing one can be reported by name
            var missingId = R.id.deal_viewholder_image
            // This uses the same nested lookup as the full holder. For example, if only the title
            // is absent, missingId holds R.id.title when control reaches the throw.
            val image = ViewBindings.findChildViewById(view, R.id.deal_viewholder_image) as ShapeableImageView?
            if (image != null) {
                missingId = R.id.description
                val description = ViewBindings.findChildViewById(view, R.id.description) as TextView?
                if (description != null) {
                    missingId = R.id.price
                    val price = ViewBindings.findChildViewById(view, R.id.price) as TextView?
                    if (price != null) {
                        missingId = R.id.title
                        val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                        if (title != null) {
                            val binding = CompactCardBinding(view as MaterialCardView, image, description, price, title, 1)
                            return ArticleViewHolderV3(
                                binding = binding,
                                scope = scope,
                                translator = translator,
                                priceManager = priceManager,
                                onClicked = onClicked
                            )
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    private val priceState = MutableStateFlow<ElasticArticlePreview?>(null)

    init {
        // flatMapLatest is used at both levels. A newly bound article cancels the previous price
        // stream, and a new prices value cancels the previous translation or formatter stream, so
        // only the latest article's text is written.
        priceState
            .filterNotNull()
            .flatMapLatest { article ->
                priceManager.getAllPrices(
                    prices = article.prices,
                    cipPrices = article.cipPrices,
                    article.weightIndicator
                ).flatMapLatest { allPrices ->
                    // A zero product amount shows the "included" label instead of a formatted price
                    if (allPrices.product?.unit == 0.0) {
                        // Only an exact 0.0 selects this branch. A null product makes the left
                        // side null, which is not equal to 0.0, so that case goes to the formatter
                        // branch. For example, a unit of 1.5 is also formatted.
                        translator.streamTranslation("general.included_price_long")
                    } else {
                        // Each formatter emission is reduced to its name, which becomes the
                        // subtitle text.
                        allPrices.priceFormatter(translator).map { it.name }
                        }
                    }
            }
            .onEach { priceText -> binding.subtitleText.text = priceText }
            .launchIn(scope)
    }

    /**
     * A null item leaves the card showing whatever it showed before.
     */
    override fun bind(identifiable: ElasticArticlePreview?, imageScaler: ImageBinder) {
        identifiable
        identifiable?.let { article ->
            priceState.value = article
            // priceText receives the article name and titleText the short description, matching
            // the binding fields as they are named.
            binding.priceText.text = article.name
            binding.titleText.text = article.shortDescription
            imageScaler.bindImage(binding.image, article.topMedia, R.attr.placeHolderArticle)
            // The listener is replaced on each bind, so a click reports the article that is
            // currently bound.
            itemView.setOnClickWithThrottle(scope) { onClicked(article) }
        }
    }

    /**
     * The compact binding holds no watchdog or favorite view, so this update and setFavorite below
     * are ignored.
     */
    override fun setWatchdogId(watchdogId: String?) {

    }

    override fun setFavorite(favorite: Boolean) {

    }
}
