/*
 * Shows one business row (name, address, phone, distance, image) plus two reactive parts: an
 * opening-status icon with text, and a selection chip. bind writes the item into the
 * selectedTemporaryItem state flow. Two pipelines started in init and launched in the given scope
 * react to that flow and redraw the status and the chip. The chip pipeline also combines the
 * selected-id flow with the pairs from TemporaryBusinessRepository. Factory inflates the binding
 * and passes its dependencies to the constructor.
 */
package business.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.core.ui.widgets.chip.TextChip
import com.quarirel.mojemetrosk.R
import com.google.android.material.imageview.ShapeableImageView
import app.ui.holder.BusinessViewHolderBinding
import extensions.setOnClickWithThrottle
import factory.BusinessViewHolderFactory
import app.helpers.AppUtils
import app.image.ImageBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.Business
import scaling.ImageScalerProvider
import app.recycler.BindableViewHolder
import app.business.repository.TemporaryBusinessRepository
import app.translation.TranslationSource

class BusinessViewHolder(
    private val binding: BusinessViewHolderBinding,
    private val scope: CoroutineScope,
    selectedBusinessId: Flow<String?>,
    private val translator: TranslationSource,
    private val temporaryBusinessRepository: TemporaryBusinessRepository,
    private val onClicked: (Business) -> Unit,
) : BindableViewHolder<Business>(binding.root) {

    /**
     * Holds the currently bound item; it stays null until the first bind, and filterNotNull keeps
     * both pipelines idle until then.
     */
    private val selectedTemporaryItem = MutableStateFlow<Business?>(null)

    init {
        // flatMapLatest cancels the previous item's status flow when the holder is rebound, so a
        // recycled row never shows a stale opening status.
        selectedTemporaryItem.filterNotNull().flatMapLatest {
            AppUtils.buildBusinessStatus(it, translator)
        }.onEach {
            binding.addressIcon.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, AppUtils.getStatusBackground(it.isOpen))
            )

            binding.openingText.text = it.openTime
        }.launchIn(scope)

        // Because of the nested flatMapLatest calls, a new selected id, bound item or repository
        // list each restarts the inner chain and rebuilds the label.
        selectedBusinessId.flatMapLatest { selectedItemId ->
            selectedTemporaryItem.filterNotNull().flatMapLatest { temporaryItem ->
                temporaryBusinessRepository.observeBusinesses().flatMapLatest { temporaryBusinessPairs ->
                    if (temporaryBusinessPairs.isNotEmpty()) {
                        // Only the first pair's leftItems counts here, while any pair's rightItems
                        // counts below; e.g. for the pairs (A,B),(C,D) and item D, isRecommended
                        // is false and isSecondRecommended is true.
                        val isRecommended = temporaryBusinessPairs.first().leftItems.p == temporaryItem.id
                        val isSecondRecommended = temporaryBusinessPairs.any { it.rightItems.p == temporaryItem.id }

                        AppUtils.buildStatusLabel(isRecommended, isSecondRecommended, translator)
                    } else {
                        // With no repository pairs, the chip falls back to marking only the item
                        // whose id equals the selected id.
                        AppUtils.buildStatusLabel(selectedItemId == temporaryItem.id, false, translator)
                    }
                }
            }
        }.onEach {
            (binding.selectedChip as TextChip).apply {
                // An inactive label hides the chip entirely instead of drawing it empty.
                isGone = !it.active
                setColor(it.color)
                setText(it.text)
            }
        }.launchIn(scope)
    }

    override fun bind(item: Business?, imageScaler: ImageBinder) {
        // A null item leaves every view showing whatever was bound before.
        if (item != null) {
            selectedTemporaryItem.value = item

            binding.storeNameText.text = item.name
            binding.addressText.text = item.address
            binding.phoneText.text = item.phone

            // A distance of exactly 0.0 hides the text; 1.5 renders as "1.5 km".
            if (item.distance != 0.0) {
                binding.distanceText.isVisible = true

                binding.distanceText.text = String.format("%s %s", item.distance, "km")
            } else {
                binding.distanceText.isVisible = false
            }

            QuariRelGlide.scheduleLoadWhenLaidOut(
                itemView.context,
                binding.imageShape as ShapeableImageView,
                R.attr.placeHolderBusiness,
                10,
                10,
                item.topPicture?.url.orEmpty(),
                ImageScalerProvider.defaultScaling()
            )

            // The listener is set again on each bind, so the click reports the item from the
            // latest bind.
            itemView.setOnClickWithThrottle(scope) {
                onClicked(item)
            }
        }
    }

    class Factory(
        private val translator: TranslationSource,
        private val temporaryBusinessRepository: TemporaryBusinessRepository
    ) : BusinessViewHolderFactory {
        override fun create(
            parent: ViewGroup,
            scope: CoroutineScope,
            keyValuePairs: Flow<List<Pair<String, String>>>?,
            markSelectedItem: Flow<String>,
            onClicked: (Business) -> Unit
        ): BindableViewHolder<Business> {
            // markSelectedItem becomes the selected-id flow that decides which item the chip marks
            // when the repository has no pairs.
            return BusinessViewHolder(
                binding = BusinessViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent),
                scope = scope,
                selectedBusinessId = markSelectedItem,
                translator = translator,
                temporaryBusinessRepository = temporaryBusinessRepository,
                onClicked = onClicked
            )
        }
    }
}
