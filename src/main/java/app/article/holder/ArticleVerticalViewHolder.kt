/*
 * Binds an article preview into a vertical thumbnail card whose subtitle shows a live, translated
 * price. The nested factory inflates the card layout and hands the holder its binding, coroutine
 * scope, translator, price manager and click callback. Each bind call writes the preview into
 * priceState. The price pipeline built once in init reacts to that state and writes each formatted
 * price into the subtitle for as long as the scope lives.
 */
package app.article.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.image.ImageBinder
import app.mapper.ElasticArticlePreview
import app.prices.PriceManager
import app.result2.Result
import app.screen.factory.ScreenFactory
import app.translation.TranslationSource
import app.ui.cards.ThumbnailCardBinding
import app.screen.ViewHolder
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.domain.model.IdHelper
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ArticleVerticalViewHolder(
    private val binding: ThumbnailCardBinding,
    private val scope: CoroutineScope,
    private val translator: TranslationSource,
    priceManager: PriceManager,
    private val onClicked: (ElasticArticlePreview) -> Unit,
) : ViewHolder(binding.root) {

    class ViewHolderFactory(
        private val translator: TranslationSource,
        private val priceManager: PriceManager,
    ) : ScreenFactory {
        override fun createScreen(

            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (ElasticArticlePreview) -> Unit,
            onFavoriteClicked: suspend (String, Boolean) -> Result<Unit>,
            onWatchdogClicked: suspend (IdHelper) -> Result<String?>,
            addToCartClicked: (ElasticArticlePreview) -> Unit,
        ): ViewHolder {
            // Passing false leaves attaching the inflated view to whoever owns the parent.
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.article_vertical_viewholder,
                parent, false
            )

            return ArticleVerticalViewHolder(
                ThumbnailCardBinding.bind(view),
                scope,
                translator,
                priceManager,
                onClicked
            )
        }
    }

    /**
     * Holds the currently bound preview; it stays null until the first bind, and filterNotNull
     * keeps price requests from starting before then.
     */
    private val priceState = MutableStateFlow<ElasticArticlePreview?>(null)

    init {
        val prices = priceState.filterNotNull()
            .flatMapLatest {
                priceManager.getAllPrices(it.prices, it.cipPrices, it.weightIndicator)
                    .flatMapLatest { item ->
                        // A zero price is shown as the "included" text instead of an amount
                        if (item.product?.unit == 0.0) {
                            translator.streamTranslation("general.included_price_long")
                        } else {
                            item.priceFormatter(translator)
                                .map { it.name }
                        }
                    }
            }
        // Launched once per holder, this collection keeps running until the scope is cancelled,
        // not per bind.
        prices.onEach { binding.subtitleText.text = it }
            .launchIn(scope)
    }

    override fun setWatchdogId(title: String?) {

    }

    override fun setFavorite(flag: Boolean) {

    }

    override fun bind(identifiable: ElasticArticlePreview?, imageScaler: ImageBinder) {
        val preview = identifiable
        // A null preview returns early and leaves the previous content and price stream in place.
        preview ?: return

        // StateFlow skips values equal to the current one, so rebinding an equal preview does not
        // restart the price request.
        priceState.value = preview
        binding.priceText.text = preview.name
        binding.titleText.text = preview.shortDescription
        imageScaler.bindImage(
            binding.dealViewholderImage,
            preview.topMedia,
            R.attr.placeHolderArticle
        )
        // The listener is set again on each bind so the click reports the preview bound now rather
        // than an older one.
        itemView.setOnClickWithThrottle(scope) {
            onClicked(preview)
        }
    }

}
