/*
 * Shows one catalog entry as a card with a title, subtitle, background image, remaining count,
 * validity text and spent or redeemed markers. The nested factory inflates the layout, checks that
 * the required child views exist, wraps them in a CardBinding and builds the holder. When the
 * holder is constructed, it subscribes to translations in the given scope. Each bind pushes the
 * entry into a state flow, so the count and validity labels re-render when either the translation
 * or the entry changes. bind also sets visibility, the image aspect ratio, the image itself and a
 * throttled click handler.
 */
package rensalin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.display.format
import app.image.ImageBinder
import app.media.model.CatalogEntry
import app.recycler.BindableViewHolder
import app.translation.TranslationSource
import app.ui.binding.CardBinding
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class VirtualBannerViewHolder(
    private val binding: CardBinding,
    private val scope: CoroutineScope,
    private val onClick: (CatalogEntry) -> Unit,
    translationSource: TranslationSource,
) : BindableViewHolder<CatalogEntry>(binding.root) {
    /**
     * Starts as null, so before the first bind the count label shows 0 and the validity label
     * formats a null duration.
     */
    private val itemState = MutableStateFlow<CatalogEntry?>(null)

    init {
        // flatMapLatest drops the previous inner flow when a new prefix arrives, so the label
        // pairs the newest prefix with the current entry. For example, prefix "X" with quantity 3
        // gives "X: 3", and a missing entitlement gives "X: 0".
        translationSource.streamTranslation("t_my_offers_remain")
            .flatMapLatest { prefix ->
                itemState.map { item ->
                    val quantity = item?.entitlement?.quantity ?: 0
                    "$prefix: $quantity"
                }
            }.onEach { binding.couponCount.text = it }
            .launchIn(scope)

        // Produces the prefix, a space and the formatted durationMillis, and updates when either
        // input changes.
        translationSource.streamTranslation("t_my_offers_valid_until")
            .flatMapLatest { prefixText ->
                itemState.map {
                    String.format("%s %s", prefixText, it?.durationMillis.format())
                }
            }.onEach { binding.validityTo.text = it }
            .launchIn(scope)

        // These collectors are started once in init rather than in bind, so binding the same
        // holder again adds no subscriptions.
        translationSource.downloadTranslations("t_spent", scope) {
            binding.spentCoupons.text = it
        }

        translationSource.downloadTranslations("general.coupons_applied_by_user", scope) { binding.redeemedText.text = it }
    }

    override fun bind(
        item: CatalogEntry?,
        imageScaler: ImageBinder,
    ) {
        // A null item leaves the views and state as the previous bind set them.
        item ?: return
        // Assigning the state flow feeds both label pipelines set up in init; an equal value
        // causes no new emission.
        itemState.value = item
        // Builds the ratio string from fileSize and durationMs, so 16 and 9 give "16:9". When
        // mediaItem or data is null, the earlier ratio stays in place.
        item.mediaItem?.data?.let { data ->
            (binding.bannerViewholderBackground.layoutParams as ConstraintLayout.LayoutParams)
                .apply { dimensionRatio = "${data.fileSize}:${data.durationMs}" }
        }
        with(binding) {
            bannerSubTitle.text = item.description
            bannerTitle.text = item.name

            // Both branches set visibility because bind can run again on this holder with a
            // different entry. A null or zero quantity shows the spent marker.
            if ((item.entitlement?.quantity ?: 0) == 0) {
                spentCouponsFrame.visibility = View.VISIBLE
                spentCoupons.visibility = View.VISIBLE
            } else {
                spentCouponsFrame.visibility = View.GONE
                spentCoupons.visibility = View.GONE
            }
            // Unavailable entries show the redeemed overlay.
            if (item.available) {
                dealViewholderRedeemed.visibility = View.GONE
            } else {
                dealViewholderRedeemed.visibility = View.VISIBLE

            }
        }

        // The image is bound after the ratio is set, and the third argument is passed as null.
        imageScaler.bindImage(binding.bannerViewholderBackground, item.mediaItem, null)
        // The listener is replaced on every bind, so the callback receives the entry bound most
        // recently.
        itemView.setOnClickWithThrottle(scope) { onClick(item) }
    }

    /**
     * Holds one translation source and hands it to every holder it creates.
     */
    class DefaultFactory(private val translationSource: TranslationSource) :
        ViewHolderFactory {
        override fun create(
            parent: ViewGroup?,
            scope: CoroutineScope,
            bundle: Bundle,
            onClicked: (CatalogEntry) -> Unit,
        ): BindableViewHolder<CatalogEntry> {
            // Inflates without attaching to the parent, which leaves attachment to the caller.
            val view =
                LayoutInflater.from(parent?.context)
                    .inflate(
                        R.layout.virtual_banner_viewholder,
                        parent,
                        false,
                    )

            // Looks up a child view that the layout must contain
            fun <T : View> requireView(id: Int): T =
                view.findViewById<T>(id)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                    )

            // requireView throws with the resource name when an id is missing from the layout.
            val bannerSubTitle = requireView<TextView>(R.id.banner_sub_title)
            val bannerTitle = requireView<TextView>(R.id.banner_title)
            val bannerViewholderBackground = requireView<ImageView>(R.id.banner_viewholder_background)
            val couponCount = requireView<TextView>(R.id.coupon_count)
            // These lookups only confirm the views exist; their results are discarded.
            requireView<LinearLayout>(R.id.deal_viewholder_fast_add_to_cart)
            val dealViewholderRedeemed = requireView<FrameLayout>(R.id.deal_viewholder_redeemed)
            requireView<FrameLayout>(R.id.deal_viewholder_validity_to)
            requireView<FrameLayout>(R.id.frameLayout2)
            val redeemedText = requireView<TextView>(R.id.redeemed_text)
            val spentCoupons = requireView<TextView>(R.id.spent_coupons)
            val spentCouponsFrame = requireView<FrameLayout>(R.id.spent_coupons_frame)
            val validityTo = requireView<TextView>(R.id.validity_to)

            // The layout root must be a CardView, otherwise this cast throws.
            return VirtualBannerViewHolder(
                CardBinding(
                    view as CardView,
                    bannerSubTitle,
                    bannerTitle,
                    bannerViewholderBackground,
                    couponCount,
                    dealViewholderRedeemed,
                    redeemedText,
                    spentCoupons,
                    spentCouponsFrame,
                    validityTo,
                ),
                scope,
                onClicked,
                translationSource
            )
        }
    }
}
