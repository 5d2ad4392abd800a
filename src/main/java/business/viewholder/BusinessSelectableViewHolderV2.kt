package business.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.availability.ChannelKind
import model.Business
import app.business.detail.BusinessViewHolderFactory
import app.camera2.ImageScalerProvider
import app.display.ThemeUtils
import app.helpers.AppUtils
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.translation.TranslationSource
import app.ui.holder.BusinessViewHolderBinding
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Status, highlight and chip are driven by flows launched once on scope in init, not per bind.
 * They run until scope is cancelled and always follow the business bound last.
 */
class BusinessSelectableViewHolderV2(
    private val binding: BusinessViewHolderBinding,
    private val scope: CoroutineScope,
    selectableList: Flow<List<Pair<String, String>>>?,
    private val translator: TranslationSource,
    selectedBusinessId: Flow<String>,
    private val onClicked: (Business) -> Unit,
) :
        BindableViewHolder<Business>(binding.root) {
    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Null until the first bind. Each bind replaces it, and all three pipelines re-run from the
     * new value.
     */
    private val selectedBusinessState: MutableStateFlow<Business?> = MutableStateFlow(null)

    init {
        // flatMapLatest cancels the status flow of the previously bound business, so a recycled
        // holder never shows an earlier row's opening info.
        selectedBusinessState
            .asStateFlow()
            .flatMapLatest { business ->
                AppUtils.buildBusinessStatus(
                    business,
                    translator
                )
            }
            .onEach { info ->
                binding.addressIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        AppUtils.getStatusBackground(info.isOpen)
                    )
                )
                binding.openingText.text = info.openTime
            }
            .launchIn(scope)

        // Skipped entirely when selectableList is null; the card then keeps the colors set by
        // bind.
        selectableList
            ?.flatMapLatest { list ->
                BusinessMatchMapFlow(selectedBusinessState, list)
            }
            ?.onEach { isSelected ->
                if (isSelected) {
                    // getColor falls back to 0 when the attribute is unset. Each TypedArray is
                    // recycled only after its color has been read.
                    val secondaryAttributes =
                        itemView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.secondary))
                    val secondary = secondaryAttributes.getColor(0, 0)
                    secondaryAttributes.recycle()
                    val backgroundAttributes =
                        itemView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.special4))
                    val background = backgroundAttributes.getColor(0, 0)
                    backgroundAttributes.recycle()
                    binding.rootCard.setCardBackgroundColor(background)
                    binding.rootCard.setStrokeColor(secondary)

                    binding.storeNameText.setTextColor(secondary)
                } else {
                    // Restores the unselected look, including the chip state.
                    applyThemeColors()
                }
            }
            ?.launchIn(scope)


        // The chip depends on both the chosen id and the bound business. A new id restarts the
        // inner subscription.
        selectedBusinessId
            .flatMapLatest { selectedStoreId ->
                selectedBusinessState
                    .flatMapLatest { business ->
                        AppUtils.buildSelectionChip(
                            selectedStoreId == business?.id,
                            false,
                            translator
                        )
                    }
            }
            .onEach { chip ->

                binding.businessViewholderSelected.visibility =
                    if (chip.visible) View.VISIBLE else View.GONE

                binding.businessViewholderSelected.setState(chip.color)
                binding.businessViewholderSelected.text = chip.text
            }
            .launchIn(scope)
    }

    override fun bind(
        binder: IEntityIdentifiable?,
        imageScaler: ImageBinder,
    ) {
        // Throws ClassCastException for any binder that is not a Business. A null binder leaves
        // the views as they were.
        val business = binder as Business?
        business?.let { business ->
            selectedBusinessState.value = business
            binding.storeNameText.text = business.storeName
            binding.addressText.text = business.address
            binding.phoneText.text = business.hours
            // A distance of "2.5" is shown as "2.5 KM"; an empty distance hides the view.
            if (business.distance() != "") {
                binding.distanceText.visibility = View.VISIBLE
                binding.distanceText.text =
                    String.format("%s %s", *arrayOf(business.distance(), "KM"))
            } else {
                binding.distanceText.visibility = View.GONE
            }

            QuariRelGlide.load(
                itemView.context,
                binding.businessViewholderImage,
                R.attr.placeHolderBusiness,
                10L,
                10L,
                business.media?.url ?: "",
                ImageScalerProvider.getDefault()
            )

            //Reset colors
            applyThemeColors()

            // Replaced on every bind, so a click reports the business bound now.
            binding.root.setOnClickListener {
                onClicked(business)
            }
        }
    }

    /**
     * Unselected styling: the stroke matches the card background, so no border shows. It also
     * undoes every color the highlight branch sets.
     */
    fun applyThemeColors() {
        val context = itemView.context

        val surface = ThemeUtils.getThemeColor(context, R.attr.surface)
        val onSurfaceP = ThemeUtils.getThemeColor(context, R.attr.onSurfaceP)
        val onSurfaceH = ThemeUtils.getThemeColor(context, R.attr.onSurfaceH)
        val secondary = ThemeUtils.getThemeColor(context, R.attr.secondary)

        binding.rootCard.setStrokeColor(surface)
        binding.rootCard.setCardBackgroundColor(surface)
        binding.businessViewholderSelected.setState(ChannelKind.SECONDARY)
        binding.storeNameText.setTextColor(onSurfaceH)
        binding.addressText.setTextColor(onSurfaceP)
        binding.phoneText.setTextColor(onSurfaceP)
        binding.openingText.setTextColor(onSurfaceP)
        binding.distanceText.setTextColor(onSurfaceP)
        binding.imageView.setColorFilter(secondary)
        binding.phoneIcon.setColorFilter(secondary)
    }

    /**
     * One translator is shared by every holder this factory creates. markSelectedItem becomes
     * selectedBusinessId.
     */
    class BusinessSelectableViewHolderFactory(
        private val translator: TranslationSource,
    ) : BusinessViewHolderFactory {
        override fun createViewHolder(
            parent: ViewGroup,
            scope: CoroutineScope,
            selectableList: Flow<List<Pair<String, String>>>?,
            markSelectedItem: Flow<String>,
            onClicked: (Business) -> Unit,
        ): BindableViewHolder<Business> {
            val binding =
                BusinessViewHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                )
            return BusinessSelectableViewHolderV2(
                binding,
                scope,
                selectableList,
                translator,
                markSelectedItem,
                onClicked,
            )
        }
    }
}
