/*
 * Shows an article preview card whose price text follows a live stream. bind sets the title,
 * description, image and a throttled click handler, and stores the article in a state flow. A
 * collection started once in init turns each stored article into a price stream and writes the
 * text into the price view. The nested Factory supplies the shared translator and price manager to
 * each holder.
 */
package app.article.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.screen.ViewHolder
import app.image.ImageBinder
import app.mapper.ElasticArticlePreview
import app.prices.PriceManager
import app.result2.Result
import app.screen.factory.ScreenFactory
import app.translation.TranslationSource
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.domain.model.IdHelper
import com.quarirel.mojemetrosk.R
import com.quarirel.mojemetrosk.databinding.ArticleViewholderV4Binding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class ArticleViewHolderV4(
    val binding: ArticleViewholderV4Binding,
    val scope: CoroutineScope,
    val translator: TranslationSource,
    priceManager: PriceManager,
    val onClicked: (ElasticArticlePreview) -> Unit,
) : ViewHolder(
    binding.root,
) {
    /**
     * Null until the first bind, so the price pipeline stays idle until then. Assigning an article
     * equal to the current value emits nothing, so the running price stream is kept.
     */
    val dealState = MutableStateFlow<ElasticArticlePreview?>(null)

    init {
        // flatMapLatest cancels the previous article's price stream when another is bound, so an
        // old price never reaches this card. Collection lasts until the scope is cancelled.
        dealState
            .filterNotNull()
            .flatMapLatest { deal ->
                priceManager
                    .getAllPrices(
                        prices = deal.prices,
                        cipPrices = deal.cipPrices,
                        byWeight = deal.weightIndicator
                    )
                    .flatMapLatest { formatter ->
                        // A zero product price is shown as the "included" label instead of a formatted price
                        if (formatter.product?.unit?.equals(0.0) == true) {
                            translator.streamTranslation("general.included_price_long")
                        } else {
                            // When the product or its unit is null, the zero check is false and
                            // the formatted price name is shown.
                            formatter.priceFormatter(translator).map { it.name }
                        }
                    }
            }
            .onEach { binding.price.text = it }
            .launchIn(scope)
    }

    /**
     * A null article leaves every view with its previous content.
     */
    override fun bind(identifiable: ElasticArticlePreview?, imageScaler: ImageBinder) {
        val deal = identifiable
        if (deal != null) {
            dealState.value = deal

            binding.title.text = deal.name
            binding.description.text = deal.shortDescription

            imageScaler.bindImage(binding.dealViewholderImage, deal.topMedia, R.attr.placeHolderArticle)

            // The lambda captures the article from this call.
            itemView.setOnClickWithThrottle(scope) {
                onClicked(deal)
            }
        }
    }

    /**
     * Both overrides ignore their argument, and this holder keeps no watchdog or favorite state.
     */
    override fun setWatchdogId(title: String?) {
    }

    override fun setFavorite(flag: Boolean) {
    }

    internal class Factory(
        val translator: TranslationSource,
        val priceManager: PriceManager
    ) : ScreenFactory {
        override fun createScreen(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (ElasticArticlePreview) -> Unit,
            onFavoriteClicked: suspend (String, Boolean) -> Result<Unit>,
            onWatchdogClicked: suspend (IdHelper) -> Result<String?>,
            addToCartClicked: (ElasticArticlePreview) -> Unit,
        ): ViewHolder {
            // With attachToRoot false, the parent only supplies layout params, and adding the view
            // is left to the caller.
            val binding = ArticleViewholderV4Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return ArticleViewHolderV4(
                binding = binding,
                scope = scope,
                translator = translator,
                priceManager = priceManager,
                onClicked = onClicked
            )
        }
    }
}
