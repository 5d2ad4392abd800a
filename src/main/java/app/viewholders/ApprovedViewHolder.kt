/*
 * Binds an ArticleEntity into an approved-article card that shows an image, a name, a validity
 * date and two price labels. bind stores the item in stateFlow. Two pipelines started once in init
 * combine that item with the stream from observeLanguage and with a translation stream, and they
 * write the formatted labels into the binding. Because both pipelines use flatMapLatest, a new
 * item or a new language cancels the inner flow that was running and starts a fresh one. Both
 * pipelines run in the given scope rather than per bind, so they stay active while the holder is
 * recycled.
 */
package app.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.display.Formats
import app.catalog2.ArticleEntity
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.repository2.AppRepository
import app.translation.TranslationSource
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import scaling.ImageScalerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.binding2.CipApprovedViewHolderBinding

class ApprovedViewHolder(
    private val binding: CipApprovedViewHolderBinding,
    private val scope: CoroutineScope,
    appStateRepository: AppRepository,
    translator: TranslationSource,
    private val onClick: (ArticleEntity) -> Unit
) : BindableViewHolder<ArticleEntity>(binding.root) {
    class ApprovedViewHolderDependencies(
        val appStateRepository: AppRepository,
        val translator: TranslationSource
    )

    /**
     * Starts as null, and filterNotNull holds both pipelines back until the first bind. As a
     * StateFlow, it does not re-emit an item equal to the current one.
     */
    val stateFlow = MutableStateFlow<ArticleEntity?>(null)


    /**
     * Collectors are launched once per holder, so a later bind only swaps the value in stateFlow
     * instead of adding more collectors.
     */
    init {
        stateFlow.filterNotNull()
            .flatMapLatest { priceItem ->
                appStateRepository.observeLanguage().flatMapLatest { currency ->
                    flow {
                        // Every new translation re-emits the label: the price formatted from
                        // packTax, followed by the translated text.
                        translator.streamTranslation("t_with_tax")
                            .collect(
                                FormattedWithTaxCollector(
                                    this,
                                    priceItem = priceItem,
                                    currency
                                )
                            )
                    }
                }
            }.onEach {
                // Rewritten whenever the item, the language or the translation changes.
                binding.priceTypeTitle.text = it
            }.launchIn(scope)

        stateFlow.filterNotNull()
            .flatMapLatest { priceItem ->
                appStateRepository.observeLanguage().flatMapLatest { currency ->
                    flow {
                        // Same pipeline as above, but the price comes from pack and the label
                        // goes to priceTypeTitleBonus.
                        translator.streamTranslation("t_without_tax")
                            .collect(
                                FormattedWithoutTaxCollector(
                                    this,
                                    priceItem = priceItem,
                                    currency
                                )
                            )
                    }
                }
            }.onEach {
                binding.priceTypeTitleBonus.text = it
            }
            .launchIn(scope)
    }

    /**
     * A null item changes nothing, so the previous item's content stays on screen.
     */
    override fun bind(item: ArticleEntity?, imageScaler: ImageBinder) {
        item?.let { priceItem ->
            stateFlow.value = priceItem
            // With no media url, the literal string "Placeholder" is passed as the image source.
            QuariRelGlide.loadImage(
                itemView.context,
                binding.approvedCipImage,
                R.attr.placeHolderArticle,
                priceItem.details?.media?.url ?: "Placeholder",
                ImageScalerProvider.defaultScaling()
            )


            // The holder is recycled, so the visible branch must restore WRAP_CONTENT and
            // MATCH_PARENT after an earlier bind shrank the view.
            if (priceItem.details != null) {
                itemView.isVisible = true
                itemView.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else {
                // Hiding alone could leave an empty slot in the list, so the size is also set to 0
                // by 0 and the row takes no space.
                itemView.isVisible = false
                itemView.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = 0
                    width = 0
                }
            }

            binding.priceTypeIcon.text =
                priceItem.details?.name
            // A null validityTo counts as 0, so only positive values are shown.
            if ((priceItem.validityTo ?: 0L) > 0L) {
                binding.layout.visibility = View.VISIBLE;
                binding.layout.text = Formats.formatDate(priceItem.validityTo)

            } else {
                binding.layout.visibility = View.GONE
            }

            // Each bind sets a new listener that captures this item, so a click always reports the
            // item bound most recently.
            itemView.setOnClickWithThrottle(scope) {
                onClick(priceItem)
            }
        }
    }
}
