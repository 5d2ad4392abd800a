/*
 * Shows an article preview in a list row. `bind` writes the title, description and image straight
 * into the views and pushes the preview into a state flow. The collector started once in `init`
 * turns that preview into a price stream and writes the result into the price view. The nested
 * Factory inflates the layout and hands its translator and price manager to each holder it
 * creates.
 */
package viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.domain.model.IdHelper
import com.quarirel.mojemetrosk.R
import com.quarirel.mojemetrosk.databinding.ArticleViewholderV2Binding
import extensions.setOnClickWithThrottle
import app.screen.factory.ScreenFactory
import app.screen.ViewHolder
import app.image.ImageBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.mapper.ElasticArticlePreview
import app.prices.PriceManager
import app.result2.Result
import app.translation.TranslationSource

class ArticleViewHolderV2(
    val binding: ArticleViewholderV2Binding,
    val scope: CoroutineScope,
    val translator: TranslationSource,
    priceManager: PriceManager,
    val onClicked: (ElasticArticlePreview) -> Unit,
) : ViewHolder(binding.root) {

    /**
     * Holds the preview bound last. It stays null until the first bind, and `filterNotNull` keeps
     * the price pipeline idle until then.
     */
    val article = MutableStateFlow<ElasticArticlePreview?>(null)

    init {
        // `flatMapLatest` cancels the previous article's price stream when the row is rebound, so
        // a late price for an old item cannot overwrite the new item's text.
        article.filterNotNull().flatMapLatest { article ->
            priceManager.getAllPrices(
                article.prices,
                article.cipPrices,
                article.weightIndicator
            )
                .flatMapLatest {
                    // A zero amount means the price is already included
                    if (it.product?.unit == 0.0) {
                        translator.streamTranslation("general.included_price_long")
                    } else {
                        // Otherwise the formatter's stream is mapped to each result's name, which
                        // becomes the price label.
                        it.priceFormatter(translator).map { it.name }
                    }
                }
        }.onEach { binding.price.text = it }
            .launchIn(scope)
    }

    override fun bind(item: ElasticArticlePreview?, imageScaler: ImageBinder) {
        // A null item changes nothing, so the views keep whatever was bound before.
        item?.let { preview ->
            article.value = preview
            binding.title.text = preview.name
            binding.description.text = preview.shortDescription
            imageScaler.bindImage(
                binding.dealViewholderImage,
                preview.topMedia,
                R.attr.placeHolderArticle
            )
            itemView.setOnClickWithThrottle(scope) { onClicked(preview) }
        }
    }

    /**
     * This layout has no favorite or watchdog display, so both calls are ignored.
     */
    override fun setFavorite(selected: Boolean) {}

    override fun setWatchdogId(text: String?) {}

    class Factory(
        val translator: TranslationSource,
        val priceManager: PriceManager
    ) :
        ScreenFactory {
        override fun createScreen(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (ElasticArticlePreview) -> Unit,
            onFavoriteClicked: suspend (String, Boolean) -> Result<Unit>,
            onWatchdogClicked: suspend (IdHelper) -> Result<String?>,
            addToCartClicked: (ElasticArticlePreview) -> Unit
        ): ViewHolder {
            // Only `onClicked` is passed on; the favorite, watchdog and add-to-cart callbacks go
            // unused by this holder.
            return ArticleViewHolderV2(
                ArticleViewholderV2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),

                scope,
                translator,
                priceManager,
                onClicked
            )
        }
    }
}
