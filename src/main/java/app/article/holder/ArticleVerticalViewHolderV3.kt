/*
 * Shows an article as a list item with title, optional description, image and a live price label,
 * and reports throttled clicks to a callback. `bind` pushes the article into a state flow, and the
 * pipeline started in `init` turns each article into a PriceManager price stream and writes the
 * resulting text into the price view. The pipeline runs in the supplied scope for as long as that
 * scope lives. The nested factory inflates the layout and hands over only the click callback.
 */
package app.article.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.image.ImageBinder
import app.mapper.ElasticArticlePreview
import app.prices.PriceManager
import app.result2.Result
import app.screen.factory.ScreenFactory
import app.translation.TranslationSource
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.domain.model.IdHelper
import com.quarirel.mojemetrosk.R
import com.quarirel.mojemetrosk.databinding.ArticleVerticalViewholderV3Binding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.screen.ViewHolder

class ArticleVerticalViewHolderV3(
    private val binding: ArticleVerticalViewholderV3Binding,
    private val scope: CoroutineScope,
    private val translator: TranslationSource,
    priceManager: PriceManager,
    private val onClicked: (ElasticArticlePreview) -> Unit
) : ViewHolder(binding.root) {

    /**
     * Holds the current article. It starts as null, and the null is filtered out, so no price is
     * requested before the first `bind`.
     */
    private val dealState = MutableStateFlow<ElasticArticlePreview?>(null)

    init {
        // `flatMapLatest` cancels the previous article's price stream on rebind, so a recycled
        // holder never shows the old article's price.
        dealState
            .filterNotNull()
            .flatMapLatest {
                priceManager.getAllPrices(it.prices, it.cipPrices, it.weightIndicator)
                    .flatMapLatest { containerInfo ->
                        when {
                            // A zero price is shown as the "included in price" label
                            containerInfo.product?.unit == 0.0 -> {
                                translator.streamTranslation("general.included_price_long")
                            }

                            else -> {
                                // The formatted price's name becomes the label text and updates
                                // whenever the formatter emits.
                                containerInfo.priceFormatter(translator).map { it.name }
                            }
                        }
                    }
            }
            .onEach {
                binding.price.setText(it)
            }
            .launchIn(scope)
    }

    /**
     * Left empty, so this holder shows no watchdog or favorite state.
     */
    override fun setWatchdogId(subtitle: String?) {}

    override fun setFavorite(highlighted: Boolean) {}

    override fun bind(item: ElasticArticlePreview?, imageScaler: ImageBinder) {
        // A null item leaves the earlier content and price stream in place.
        val article = item ?: return
        this.dealState.value = article
        binding.title.text = article.name
        binding.description.text = article.shortDescription
        // Hidden when the description is null or blank, so a value like "  " shows nothing.
        binding.description.isVisible = !binding.description.text.isNullOrBlank()
        imageScaler.bindImage(binding.dealViewholderImage, article.topMedia, R.attr.placeHolderArticle)
        // The listener is replaced on every bind, so a click reports the currently bound article.
        itemView.setOnClickWithThrottle(scope, onClick = {
            onClicked(article)
        })
    }

    class ViewHolderFactory(
        private val translator: TranslationSource,
        private val priceManager: PriceManager
    ) :
        ScreenFactory {

        override fun createScreen(
            parent: ViewGroup,
            viewlifecycleScope: CoroutineScope,
            onClicked: (ElasticArticlePreview) -> Unit,
            onFavoriteClicked: suspend (String, Boolean) -> Result<Unit>,
            onWatchdogClicked: suspend (IdHelper) -> Result<String?>,
            addToCartClicked: (ElasticArticlePreview) -> Unit
        ): ViewHolder {
            // Passing `false` inflates against the parent's layout params without adding the view
            // to the parent.
            val binding = ArticleVerticalViewholderV3Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ArticleVerticalViewHolderV3(
                binding,
                viewlifecycleScope,
                translator,
                priceManager,
                onClicked
            )
        }
    }
}
