/*
 * Displays one Business as a card in a recycler list and keeps the card updated from several
 * flows. Each bind stores the item in markedItem, a state flow that up to four collectors,
 * launched in the constructor's scope, react to: address and phone text with a translated
 * fallback, an open or closed indicator, a stroke colour and frame tied to a list of pairs, and
 * the frame tied to a selected id. The collectors run until that scope is cancelled, while bind
 * itself only sets the name, distance, image and click listener. The nested Factory inflates the
 * layout and assembles the binding before building the holder.
 */
package business.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.translation.TranslationSource
import app.ui.holder.FrameItemBinding
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import extensions.setOnClickWithThrottle
import factory.BusinessViewHolderFactory
import scaling.ImageScalerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import model.Business
import app.helpers.AppUtils

class BusinessViewHolderV4(
    private val binding: FrameItemBinding,
    private val scope: CoroutineScope,
    translator: TranslationSource,
    translations: Flow<List<Pair<String, String>>>?,
    selectedBusinessId: Flow<String>,
    private val onClicked: (Business) -> Unit
) : BindableViewHolder<Business>(binding.root) {

    /**
     * Holds the bound business and is null until the first bind, which is why the collectors below
     * filter out or tolerate null. As a StateFlow it does not re-emit when an equal item is bound
     * again.
     */
    private val markedItem = MutableStateFlow<Business?>(null)

    init {
        // flatMapLatest drops the translation stream of the previous business on rebind, so a late
        // translation cannot write an old item's texts. A blank address or phone is replaced by
        // the text for the t_not_entered key.
        markedItem.filterNotNull().flatMapLatest { business ->
            translator.streamTranslation("t_not_entered").map { notEntered ->
                (if (!business.address.isBlank()) business.address else notEntered) to (if (!business.phone.isBlank()) business.phone else notEntered)
            }
        }.onEach { (primary, secondary) ->
            binding.titleText.text = primary
            binding.priceText.text = secondary
        }.launchIn(scope)

        // Re-derives the open state whenever the bound business changes. True picks bg_open for
        // the indicator and false picks bg_close.
        markedItem.filterNotNull().flatMapLatest { business ->
            AppUtils.buildNextOpenHours(translator, business.currentOpenHours, business.openingHours).map { it.isOpen }
        }.onEach {
            val drawable = if (it) R.drawable.bg_open else R.drawable.bg_close
            (binding.infoRow as ImageView).setImageDrawable(ContextCompat.getDrawable(binding.root.context, drawable))
        }.launchIn(scope)

        if (translations != null) {
            // Compares the bound business's id with the first element of each pair. Any match
            // gives the themed secondary stroke and shows the frame; otherwise the stroke uses the
            // divider colour and the frame is hidden. A null business never matches.
            translations.flatMapLatest { list ->
                markedItem.map { business -> list.any { it.first == business?.id } }
            }.onEach {
                val context = itemView.context
                // Resolves the attribute against the current theme. getColor falls back to 0 when
                // no colour is found, and recycle releases the TypedArray.
                val typedArray = context.theme.obtainStyledAttributes(intArrayOf(if (it) R.attr.secondary else R.attr.dividerColor))
                val color = typedArray.getColor(0, 0)
                typedArray.recycle()
                binding.root.strokeColor = color
                binding.frameContainer.isVisible = it
            }.launchIn(scope)
        }

        // Shows the frame only while the selected id equals the bound business's id. This
        // collector and the pairs collector both set frameContainer visibility, so whichever emits
        // last decides it.
        selectedBusinessId.flatMapLatest { id -> markedItem.map { id == it?.id } }.onEach {
            binding.frameContainer.isVisible = it
        }.launchIn(scope)
    }

    override fun bind(item: Business?, imageScaler: ImageBinder) {
        // A null item leaves the holder showing what it last bound, and the flows keep the
        // previous business.
        if (item != null) {
            markedItem.value = item

            with(binding)
            {
                footerText.text = item.name

                // A zero distance hides the subtitle. Otherwise String.format turns, for example,
                // 2.5 into "2.5 km".
                val hasDistance = item.distance != 0.0
                subtitleText.isVisible = hasDistance
                if (hasDistance) subtitleText.text = String.format("%s %s", item.distance, "km")

                QuariRelGlide.loader.scheduleLoadWhenLaidOut(itemView.context, labelView as ImageView, R.attr.placeHolderBusiness, 10, 10, item.topPicture?.url ?: "", ImageScalerProvider.defaultScaling())
            }

            // The listener is replaced on every bind, so a click reports the item bound last
            // rather than one captured by an earlier bind.
            itemView.setOnClickWithThrottle(scope, { onClicked(item) })
        }
    }

    class Factory(
        private val translator: TranslationSource
    ) : BusinessViewHolderFactory {
        override fun create(
            parent: ViewGroup,
            scope: CoroutineScope,
            translations: Flow<List<Pair<String, String>>>?,
            markSelectedItem: Flow<String>,
            onClicked: (Business) -> Unit,
        ): BindableViewHolder<Business> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.business_view_holder_v4, parent, false)
            // Looks up every required child view; the id of the first missing one is reported
            var missingId = R.id.address
            // missingId is updated before each lookup, so an early return from run leaves it
            // holding the id that was not found. Only a complete lookup returns the holder.
            run {
                val address = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
                missingId = R.id.address_image
                val addressImage = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run
                missingId = R.id.distance
                val distance = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
                missingId = R.id.image
                val image = ViewBindings.findChildViewById(view, missingId) as ShapeableImageView? ?: return@run
                missingId = R.id.opened_indicator
                val openedIndicator = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run
                missingId = R.id.phone
                val phone = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
                missingId = R.id.phone_image
                val phoneImage = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run
                missingId = R.id.selected_indicator
                val selectedIndicator = ViewBindings.findChildViewById(view, missingId) as FrameLayout? ?: return@run
                missingId = R.id.store_name
                val storeName = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
                // The root is cast to MaterialCardView, so the layout's root must be that type or
                // this line throws ClassCastException.
                val binding = FrameItemBinding(view as MaterialCardView, address, addressImage, distance, image, openedIndicator, phone, phoneImage, selectedIndicator, storeName)
                return BusinessViewHolderV4(binding, scope, translator, translations, markSelectedItem, onClicked)
            }
            // Reached only when run exits early, and the message carries the resource name of
            // missingId.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
