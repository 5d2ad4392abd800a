/*
 * Binds a Business into a list row showing its name, distance, image, address and phone. bind
 * pushes the business into a state flow, and pipelines started in init on the supplied scope react
 * to it, so address, phone and marker updates run on that scope rather than inside bind. A blank
 * address or phone shows the translated fallback instead. An optional titles flow toggles a marker
 * when the bound business matches the first title's key.
 */
package business.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.recycler.BindableViewHolder
import app.translation.TranslationSource
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import databinding.BusinessViewHolderV2Binding
import extensions.setOnClickWithThrottle
import factory.BusinessViewHolderFactory
import app.image.ImageBinder as ImageScaler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import model.Business
import scaling.ImageScalerProvider

class BusinessViewHolderV2(
    private val binding: BusinessViewHolderV2Binding,
    private val scope: CoroutineScope,
    translator: TranslationSource,
    titles: Flow<List<Pair<String, String>>>?,
    private val onClicked: (Business) -> Unit
) : BindableViewHolder<Business>(binding.root) {

    /**
     * Starts null, so filterNotNull keeps the address and phone pipeline idle until the first
     * bind; the titles pipeline still receives the null.
     */
    private val selectedBusiness = MutableStateFlow<Business?>(null)

    init {
        // Blank fields fall back to the "not entered" translation
        selectedBusiness.filterNotNull().flatMapLatest { business ->
            translator.streamTranslation("t_not_entered").map { translation ->
                Pair(
                    if (!business.address.isBlank()) business.address else translation,
                    if (!business.phone.isBlank()) business.phone else translation
                )
            }
        }.onEach { pair ->
            binding.businessViewholderAddress.text = pair.first
            binding.businessViewholderPhone.text = pair.second
        }.launchIn(scope)

        // flatMapLatest restarts the comparison whenever titles emit; for example, titles starting
        // with ("42", "A") show the marker only for a business whose id equals "42".
        titles?.flatMapLatest { titles ->
            selectedBusiness.map { business ->
                val firstItemId = titles.firstOrNull()?.first
                business?.id == firstItemId
            }
        }?.onEach { onTop ->
            binding.businessViewholderSelected.visibility = if (onTop) View.VISIBLE else View.GONE
        }?.launchIn(scope)
    }

    override fun bind(input: Business?, imageScaler: ImageScaler) {
        // A null input returns early and leaves the previous row contents and state unchanged.
        val business = input ?: return
        selectedBusiness.value = business
        binding.businessViewholderStoreName.text = business.name
        // A distance of exactly 0.0 clears the text; 2.5 renders as "2.5 km".
        if (business.distance != 0.0) {
            binding.distance.text = String.format("%s %s", business.distance, "km")
        } else {
            binding.distance.text = ""
        }
        // orEmpty passes a non-null url even when topPicture or its url is missing.
        QuariRelGlide.scheduleLoadWhenLaidOut(
            itemView.context,
            binding.businessViewholderImage,
            R.attr.placeHolderBusiness,
            10,
            10,
            business.topPicture?.url.orEmpty(),
            ImageScalerProvider.defaultScaling()
        )
        // The listener is replaced on every bind, so a click reports the currently bound business.
        itemView.setOnClickWithThrottle(scope) {
            onClicked.invoke(business)
        }
    }

    /**
     * Holds one translator shared by every holder it creates; each holder gets the caller's scope,
     * titles and click callback.
     */
    class Factory(private val translator: TranslationSource) : BusinessViewHolderFactory {
        override fun create(
            parent: ViewGroup,
            scope: CoroutineScope,
            titles: Flow<List<Pair<String, String>>>?,
            markSelectedItem: Flow<String>,
            onClicked: (Business) -> Unit
        ): BindableViewHolder<Business> {
            return BusinessViewHolderV2(
                scope = scope,
                binding = BusinessViewHolderV2Binding.inflate(LayoutInflater.from(parent.context), parent, false),
                translator = translator,
                onClicked = onClicked,
                titles = titles
            )
        }
    }
}
