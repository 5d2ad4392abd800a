/*
 * Renders one offer row in a recycler list. A factory inflates the row layout, resolves each child
 * view and builds the holder, or throws with the name of the first view it cannot find. On
 * construction the holder launches several flows in the given scope that all read one
 * MutableStateFlow holding the current entry. They combine it with streamed translations and the
 * app language to fill the validity label, the repeatability badge, the info row's visibility and
 * the price views. bind only pushes the entry into that state and sets the name, image and click,
 * so the flows are already collecting before the first bind.
 */
package app.di.store

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.display.Formats
import app.image.ImageBinder
import app.media.model.PlaybackEntry
import app.recycler.BindableViewHolder
import app.repository2.AppRepository
import app.translation.TranslationSource
import app.ui.holder.FrameItemBinding
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class VirtualMakroArticleViewHolder(
    private val binding: FrameItemBinding,
    private val scope: CoroutineScope,
    val translator: TranslationSource,
    private val onClicked: (PlaybackEntry) -> Unit,
    private val appStateRepository: AppRepository
) : BindableViewHolder<PlaybackEntry>(binding.root) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Current entry, shared by every flow launched in init. It is null until the first bind with a
     * non-null entry, and each later bind replaces it, so flatMapLatest cancels the work started
     * for the previous entry.
     */
    private val itemState = MutableStateFlow<PlaybackEntry?>(null)

    class Factory(
        private val translator: TranslationSource,
        private val appStateRepository: AppRepository
    ) : app.recycler.ViewHolderFactory<PlaybackEntry> {

        override fun createViewHolder(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (PlaybackEntry) -> Unit
        ): BindableViewHolder<PlaybackEntry> {
            // Inflated without attaching to the parent, as recycler rows require. The root is
            // later cast to MaterialCardView, which throws ClassCastException if the layout's root
            // is another type.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.virtual_makro_article_viewholder, parent, false)
            // Every child view is required; the first missing one is reported by its id.
            var missingId = R.id.virtual_makro_article_viewholder_expired_frame
            run {
                val expiredFrame = ViewBindings.findChildViewById(view, missingId) as FrameLayout? ?: return@run
                missingId = R.id.virtual_makro_article_viewholder_image
                val image = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run
                missingId = R.id.virtual_makro_article_viewholder_price
                val price = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
                missingId = R.id.virtual_makro_article_viewholder_price_before
                val priceBefore = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
                missingId = R.id.virtual_makro_article_viewholder_product_name
                val productName = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
                missingId = R.id.virtual_makro_article_viewholder_state_frame
                val stateFrame = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
                missingId = R.id.virtual_makro_article_viewholder_status
                val status = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
                missingId = R.id.virtual_makro_article_viewholder_type
                val type = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
                missingId = R.id.virtual_makro_article_viewholder_validity
                val validity = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
                // This return leaves createViewHolder itself, so the code after the run block
                // executes only when some lookup failed.
                return VirtualMakroArticleViewHolder(
                    binding = FrameItemBinding(
                        view as MaterialCardView,
                        expiredFrame,
                        image,
                        price,
                        priceBefore,
                        productName,
                        stateFrame,
                        status,
                        type,
                        validity
                    ),
                    scope = scope,
                    translator = translator,
                    onClicked = onClicked,
                    appStateRepository = appStateRepository
                )
            }
            // getResourceName turns the numeric id into its package:type/entry name, so the error
            // text names the view.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    init {
        // Re-renders when either the translated prefix or the entry changes. This chain does not
        // filter nulls, so before the first bind the prefix is shown with a null durationMillis
        // passed to Formats.formatDate.
        translator.streamTranslation("t_my_offers_valid_until")
            .flatMapLatest { until ->
                itemState
                    .map { playbackEntry ->
                        "$until ${Formats.formatDate(playbackEntry?.durationMillis)}"
                    }
            }
            .onEach { text ->
                (binding.labelView as TextView).text = text
            }
            .launchIn(scope = scope)

        itemState
            .filterNotNull()
            .map { playbackEntry ->
                when (playbackEntry.repeatType.ordinal == 1) {
                    true -> "t_offer_unrepeatable"
                    false -> "t_offer_repeatable"
                }
            }
            .flatMapLatest { key ->
                translator.streamTranslation(
                    key = key
                )
            }
            .onEach { label ->
                (binding.badgeView as TextView).text = label
            }
            .launchIn(scope = scope)

        itemState
            .filterNotNull()
            .map {
                // With ordinal 1 the row shows only for episodeNumber 1. Otherwise the ordinal
                // must not be 0 and seasonNumber, read as 0 when null, must not exceed
                // episodeNumber. For example, ordinal 2 with seasonNumber 3 and episodeNumber 3
                // gives 0 <= 0 and shows the row, while seasonNumber 5 hides it.
                when (it.repeatType.ordinal) {
                    1 -> it.episodeNumber == 1
                    else -> (it.seasonNumber ?: 0) - it.episodeNumber <= 0 && it.repeatType.ordinal != 0
                }
            }
            .onEach { visible ->
                binding.infoRow.visibility =
                    if (visible) View.VISIBLE
                    else View.GONE
            }
            .launchIn(
                scope = scope
            )

        // The footer text is delivered through a callback instead of a flow collected in this
        // holder.
        translator.downloadTranslations(
            "t_used_coupon",
            scope
        ) { t_used_coupon ->
            binding.footerText.text = t_used_coupon
        }

        // Prices are recomputed for each entry and for each value observeLanguage emits. That
        // value is passed to formatPrices as the locale tag for number formatting.
        itemState
            .filterNotNull()
            .flatMapLatest { entry ->
                appStateRepository.observeLanguage()
                    .flatMapLatest { absoluteSize ->
                        flowOf(
                            PriceFormatter.formatPrices(
                                basePrice = entry.entitlement?.baseMaterial?.currentPrice?.amount ?: 0.0,
                                discountedPrice = entry.entitlement?.baseMaterial?.canonicalId,
                                currency = entry.entitlement?.baseMaterial?.installedFromId,
                                discount = absoluteSize
                            )
                        )
                    }
            }
            .onEach { prices ->
                when {
                    // A null or empty price hides the price view and leaves priceBefore untouched.
                    prices.price.isNullOrEmpty() -> {
                        binding.price.isGone = true
                    }

                    // Only a current price: the old-price view is hidden.
                    prices.price.isNotEmpty() && prices.priceBefore == null -> {
                        binding.priceBefore.isGone = true
                        binding.price.isVisible = true
                        binding.price.text = "${prices.price} ${prices.currency}"
                    }

                    else -> {
                        binding.priceBefore.isVisible = true
                        binding.priceBefore.text =
                            "${prices.priceBefore} ${prices.currency}"
                        // The strike-through flag is OR'd into the existing flags, so other paint
                        // flags on the view are kept.
                        binding.priceBefore.paintFlags =
                            binding.priceBefore.paintFlags or
                            Paint.STRIKE_THRU_TEXT_FLAG
                        binding.price.isVisible = true
                        binding.price.text = "${prices.price} ${prices.currency}"
                    }
                }
            }
            .launchIn(scope = scope)

    }

    /**
     * A null identifiable changes nothing, and the holder keeps showing the previous entry.
     */
    override fun bind(identifiable: PlaybackEntry?, imageScaler: ImageBinder) {
        // Assigning itemState.value drives every init flow. StateFlow ignores the assignment if
        // the new entry equals the current one.
        identifiable?.let { entitlement ->
            itemState.value = entitlement
            binding.productName.text = entitlement.name
            imageScaler.bindImage(
                image = entitlement.videoInfo,
                imageView = binding.imageSet,
                size = null
            )
            // The click handler is set on each bind and captures this bind's entry, so clicks
            // report the entry bound most recently.
            itemView.setOnClickWithThrottle(
                scope
            ) {
                onClicked(entitlement)
            }
        }
    }
}

// The row's views under the names this holder reads (FrameItemBinding's second constructor).
private val FrameItemBinding.price get() = titleText
private val FrameItemBinding.priceBefore get() = subtitleText
private val FrameItemBinding.productName get() = priceText
private val FrameItemBinding.imageSet get() = iconImage

// The offer's fields under the names this holder reads: repeatType holds the enum's ordinal + 1,
// scoreLow the new price with tax, scoreHigh the old one.
private val Int.ordinal get() = this - 1
private val PlaybackEntry.videoInfo get() = mediaItem
private class OfferPrice(val amount: Double?)
private class OfferMaterial(val currentPrice: OfferPrice, val canonicalId: Double?, val installedFromId: String?)
private class OfferEntitlement(val baseMaterial: OfferMaterial)
/**
 * A new wrapper is built on each access from scoreLow and scoreHigh. installedFromId is always
 * null here, so formatPrices falls back to its default currency.
 */
private val PlaybackEntry.entitlement
    get() = OfferEntitlement(OfferMaterial(OfferPrice(scoreLow?.toDouble()), scoreHigh?.toDouble(), null))

/** The row's prices: the current one and, when given, the one before, in [currency] (koruna by default). */
private class Prices(val price: String?, val priceBefore: String?, val currency: String)

private object PriceFormatter {
    // The tag is turned into a Locale, and the format uses that locale's grouping and separators
    // with exactly two decimals. For example, tag "en" and basePrice 1234.5 give "1,234.50".
    // basePrice becomes price and discountedPrice becomes priceBefore; a null discountedPrice
    // leaves priceBefore null.
    fun formatPrices(basePrice: Double, discountedPrice: Double?, currency: String?, discount: String): Prices {
        val format = java.text.NumberFormat.getNumberInstance(java.util.Locale.forLanguageTag(discount))
            .apply { minimumFractionDigits = 2; maximumFractionDigits = 2 }
        // A null currency becomes "Kč".
        return Prices(format.format(basePrice), discountedPrice?.let(format::format), currency ?: "Kč")
    }
}
