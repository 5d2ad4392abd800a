/*
 * Shows one business as a card with its name, distance, image, address, phone, open/closed
 * indicator and a selection highlight. bind stores the business in a state flow, and three flows
 * started in init on the supplied scope react to it. Those flows combine the business with the
 * translation stream, the open-hours stream and the optional selected-items list, then update the
 * views. flatMapLatest cancels the inner stream for the previous business whenever a new one is
 * bound, so a recycled holder never shows stale text. The nested factory inflates the layout and
 * passes its translator to each holder.
 */
package business.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import com.quarirel.mojemetrosk.databinding.BusinessViewHolderV3Binding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.helpers.AppUtils
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.translation.TranslationSource
import model.Business
import factory.BusinessViewHolderFactory
import scaling.ImageScalerProvider

class BusinessViewHolderV3(
    val binding: BusinessViewHolderV3Binding,
    val scope: CoroutineScope,
    translator: TranslationSource,
    selectedItems: Flow<List<Pair<String, String>>>?,
    val onClicked: (Business) -> Unit,
) : BindableViewHolder<Business>(binding.root) {

    /**
     * Starts as null before the first bind, which is why each flow filters nulls. As a StateFlow,
     * assigning a business equal to the current one does not emit again.
     */
    val selectedBusiness = MutableStateFlow<Business?>(null)

    init {
        // Missing address or phone falls back to the "not entered" translation
        selectedBusiness.filterNotNull().flatMapLatest { business ->
            translator.streamTranslation("t_not_entered").map { value ->
                val address = if (business.address.isBlank()) value else business.address
                val phone = if (business.phone.isBlank()) value else business.phone
                Pair(address, phone)
            }
        }.onEach { (address, phone) ->
            binding.address.text = address
            binding.phone.text = phone
        }.launchIn(scope)

        // The open state is rebuilt from the current and weekly opening hours on every bind. Only
        // isOpen is used, and each emission swaps between the open and closed drawables.
        selectedBusiness.filterNotNull().flatMapLatest { business ->
            AppUtils.buildNextOpenHours(
                translator,
                business.currentOpenHours,
                business.openingHours,
            ).map { it.isOpen }
        }.onEach { isOpen ->
            binding.openedIndicator.setImageDrawable(
                when (isOpen) {
                    true -> ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_open
                    )

                    false -> ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_close
                    )
                }
            )
        }.launchIn(scope)

        // Highlights the card while the shown business is among the selected items
        selectedItems?.flatMapLatest { items ->
            selectedBusiness.map { business -> items.any { it.first == business?.id } }
        }?.onEach { isSelected ->
            val strokeWidth: Int

            // A card counts as selected when any pair's first element equals the bound business
            // id. The stroke is the system density factor truncated to pixels, roughly one dp: at
            // 480 dpi, 480 / 160 = 3.0 gives 3 px. It uses the system display metrics rather than
            // the view's context.
            if (isSelected) {
                strokeWidth = (Resources.getSystem().displayMetrics.densityDpi.toFloat() / 160 * 1.0f).toInt()
            } else {
                strokeWidth = 0
            }
            binding.root.strokeWidth = strokeWidth
            binding.selectedIndicator.isVisible = isSelected

        }?.launchIn(scope)
    }

    /**
     * A null item returns early and leaves the previous content on screen. A non-null item is
     * first pushed into selectedBusiness so the init flows refresh the address, phone, open state
     * and highlight.
     */
    override fun bind(identifiable: Business?, imageScaler: ImageBinder) {
        identifiable?.let { business ->
            selectedBusiness.value = business
            binding.storeName.text = business.name

            // The distance label appears only when the distance is not exactly 0.0. For example,
            // 1.5 is shown as "1.5 km".
            with(business.distance != 0.0) {
                binding.distance.isVisible = this
                if (this) {
                    binding.distance.text = String.format("%s %s", business.distance, "km")
                }
            }
            // Loads the top picture once the image view is laid out, using the business
            // placeholder theme attribute and the default scaling.
            QuariRelGlide.scheduleLoadWhenLaidOut(
                itemView.context,
                binding.image,
                R.attr.placeHolderBusiness,
                10L,
                10L,
                business.topPicture?.url ?: "",
                ImageScalerProvider.defaultScaling()
            )
            // The click listener is set again on every bind so the action holds the business that
            // is currently bound. Clicks are throttled on the holder's scope.
            itemView.setOnClickWithThrottle(scope, SelectBusinessAction(this, business))
        }
    }

    /**
     * Keeps one translator and hands it to every holder it creates. The layout is inflated without
     * attaching it to the parent.
     */
    class ViewHolderFactory(
        private val translator: TranslationSource,
    ) : BusinessViewHolderFactory {
        override fun create(
            parent: ViewGroup,
            scope: CoroutineScope,
            selectedItems: Flow<List<Pair<String, String>>>?,
            markSelectedItem: Flow<String>,
            onClicked: (Business) -> Unit,
        ): BindableViewHolder<Business> {
            return BusinessViewHolderV3(
                binding = BusinessViewHolderV3Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                scope = scope,
                translator = translator,
                selectedItems = selectedItems,
                onClicked = onClicked
            )
        }
    }

}
