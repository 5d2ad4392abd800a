/*
 * Shows one card entity in a list row: its name, image, a struck-through original price, the
 * current price with a tax-mode title, and an in-app price label. bind only stores the item in a
 * state flow, and it sets the name, image and click handler directly. Two pipelines started in
 * init react to that flow. Each combines it with the latest app state (tax mode and currency) and
 * with translation streams, then writes the resulting text to the binding. flatMapLatest cancels
 * the inner collection whenever a new item or app state arrives, so text from a stale combination
 * is not written.
 */
package card.model

import app.ui.adapter.ItemViewHolder
import android.graphics.Paint
import app.catalog.TaxMode
import com.quarirel.mojemetrosk.R
import databinding.VoucherArticleViewHolderBinding
import app.display.Formats
import extensions.setOnClickWithThrottle
import app.image.ImageBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.repository2.AppRepository
import app.translation.TranslationSource

class VoucherArticleViewHolder(
    private val binding: VoucherArticleViewHolderBinding,
    private val scope: CoroutineScope,
    private val translationSource: TranslationSource,
    private val appStateRepository: AppRepository,
    private val onItemClick: ((CardEntity) -> Unit),
) : ItemViewHolder<Any>(binding.root) {

    /**
     * Null until the first bind, and filterNotNull keeps both pipelines idle until then. As a
     * StateFlow, it skips a value equal to the current one, so rebinding an equal item does not
     * restart the pipelines.
     */
    private val articleState = MutableStateFlow<CardEntity?>(null)

    /**
     * Items that are not a CardEntity are ignored, and the row keeps its previous text and
     * listener.
     */
    override fun bind(item: Any?, position: Int, imageScaler: ImageBinder) {
        (item as? CardEntity)?.let { article ->
            articleState.value = article
            binding.name.text = article.name
            // The flag is OR-ed into the existing flags, so repeated binds keep the strike-through
            // without clearing other paint flags.
            binding.originalPrice.paintFlags = binding.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            imageScaler.bindImage(binding.image, article.profile, R.attr.placeHolderArticle)
            // The listener is replaced on every bind, so a click always reports the article bound
            // most recently.
            binding.root.setOnClickWithThrottle(scope) {
                onItemClick(article)
            }
        }
    }

    class AppStateHolder(
        val appStateRepository: AppRepository
    )

    init {

        /**
         * Original-price pipeline: the price is accuracy with tax and radius without tax, suffixed
         * with the translated unit text.
         */
        articleState
            .filterNotNull()
            .flatMapLatest { article ->
                flow {
                    appStateRepository.observeAppState().filterNotNull()
                        .flatMapLatest { state ->
                            val actualPrice = when (state.priceType) {
                                TaxMode.WithTax -> article.accuracy
                                TaxMode.WithOutTax -> article.radius
                            }
                            flow<String> {
                                translationSource.streamTranslation("t_package_id")
                                    .collect { valueSuffix ->
                                        // Left empty only when both values are known and the first one does not exceed the second
                                        if (article.run { radius != null && latitude != null }) {
                                            // Nulls count as 0.0 here, but the outer check already
                                            // guarantees both are set. Example: radius 12.0 and
                                            // latitude 10.0 shows the price, while radius 8.0 and
                                            // latitude 10.0 emits an empty string.
                                            if (article.run { radius ?: 0.0 > latitude ?: 0.0 }) {
                                                emit("${Formats.formatPrice(actualPrice, state.currency)} / $valueSuffix")
                                            } else {
                                                emit("")
                                            }
                                        } else {
                                            emit("${Formats.formatPrice(actualPrice, state.currency)} / $valueSuffix")
                                        }
                                    }
                            }
                        }.collect {
                            // Forwards each inner string to the outer flow builder, so that onEach
                            // receives it.
                            emit(it)
                        }
                }
            }.onEach {
                binding.originalPrice.text = it
            }.launchIn(scope)


        /**
         * Current-price pipeline: it emits a pair of the formatted price and the translated
         * tax-mode title.
         */
        articleState.filterNotNull().flatMapLatest { article ->
            flow {
                appStateRepository.observeAppState().filterNotNull()
                    .flatMapLatest { state ->

                        val bottomTitleKey = when (state.priceType) {
                            TaxMode.WithTax -> "t_with_tax"
                            TaxMode.WithOutTax -> "t_without_tax"
                        }
                        // The lower of the two prices
                        val actualPrice = when (state.priceType) {
                            // Example: longitude 9.0 and accuracy 10.0 gives 9.0 > 10.0, which is
                            // false, so longitude 9.0 is shown.
                            TaxMode.WithTax -> article.run { if (longitude ?: 0.0 > accuracy ?: 0.0) accuracy else longitude }
                            TaxMode.WithOutTax -> article.run { if (latitude ?: 0.0 > radius ?: 0.0) radius else latitude }
                        }
                        // A new title translation restarts the suffix stream, and each suffix is
                        // paired with the latest title.
                        translationSource.streamTranslation(bottomTitleKey)
                            .flatMapLatest { bottomTitleText ->
                                flow {

                                    translationSource.streamTranslation("t_package_id")
                                        .collect { valueSuffix ->
                                            emit("${Formats.formatPrice(actualPrice, state.currency)} / $valueSuffix" to bottomTitleText)
                                        }
                                }

                            }
                    }.collect {
                        emit(it)
                    }

            }
        }.onEach { (valueText, actualPriceTitle) ->
            binding.price.text = valueText
            binding.priceTitle.text = actualPriceTitle
        }.launchIn(scope)

        translationSource.downloadTranslations("my_offers.detail.price_in_app", scope) {
            // The downloaded translation is shown with a trailing colon.
            binding.priceInAppLabel.text = "$it:"
        }

    }
}
