/*
 * Renders one business as a selectable card in a list and keeps its opening status, highlight and
 * selection chip up to date. bind pushes the business into selectedBusinessState and fills in the
 * text, image and click handler. Three collectors, launched in init on the given scope, react to
 * that state. One shows the opening status, one colours the card when the business id matches the
 * first pair of selectableList, and one toggles the chip when the id equals the value from
 * selectedBusinessId. The nested factory inflates the layout and builds the holder.
 */
package business.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.availability.ChannelKind
import model.Business
import factory.BusinessViewHolderFactory
import scaling.ImageScalerProvider
import app.display.ThemeUtils
import app.helpers.AppUtils
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.translation.TranslationSource
import app.ui.holder.BusinessViewHolderBinding
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.core.ui.widgets.chip.TextChip
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The collectors are started per holder instance rather than per bind, so they run for as long as
 * scope is active and follow whichever business was bound last.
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
     * Holds the currently bound business; it stays null until the first bind, which is why the
     * status pipeline filters nulls out.
     */
    private val selectedBusinessState: MutableStateFlow<Business?> = MutableStateFlow(null)

    init {
        // flatMapLatest cancels the status flow of a previously bound business, so a recycled row
        // never shows another business's opening state.
        selectedBusinessState
            .asStateFlow()
            .filterNotNull()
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

        // When no selectable list is given, no highlight collector runs and the card keeps the
        // colours set by applyThemeColors.
        selectableList
            ?.flatMapLatest { list ->
                BusinessMatchMapFlow(selectedBusinessState, list)
            }
            ?.onEach { isSelected ->
                if (isSelected) {
                    // Each attribute is resolved from the current theme; getColor falls back to 0
                    // if the attribute is absent, and recycle returns the TypedArray to the system
                    // after reading.
                    val secondaryAttributes =
                        itemView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.secondary))
                    val secondary = secondaryAttributes.getColor(0, 0)
                    secondaryAttributes.recycle()
                    val backgroundAttributes =
                        itemView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.special4))
                    val background = backgroundAttributes.getColor(0, 0)
                    backgroundAttributes.recycle()
                    // Highlighted look: special4 background, with the stroke and the store name in
                    // the secondary colour.
                    binding.cardView.setCardBackgroundColor(background)
                    binding.cardView.setStrokeColor(secondary)

                    binding.storeNameText.setTextColor(secondary)
                } else {
                    // Unmatched rows go back to the default theme colours, undoing any earlier
                    // highlight from a previous binding.
                    applyThemeColors()
                }
            }
            ?.launchIn(scope)


        // The outer flatMapLatest restarts on every new selected id and the inner one on every
        // newly bound business, so the label always compares the latest pair; for example,
        // selected id 7 with bound id 7 passes true.
        selectedBusinessId
            .flatMapLatest { selectedStoreId ->
                selectedBusinessState
                    .flatMapLatest { business ->
                        AppUtils.buildStatusLabel(
                            selectedStoreId == business?.id,
                            false,
                            translator
                        )
                    }
            }
            .onEach { chip ->

                binding.selectedChip.visibility =
                    if (chip.active) View.VISIBLE else View.GONE

                (binding.selectedChip as TextChip).setColor(chip.color)
                // The chip is hidden rather than removed when inactive, but its colour and text
                // are still updated.
                binding.selectedChip.setText(chip.text)
            }
            .launchIn(scope)
    }

    /**
     * A null business leaves the holder untouched, so it keeps showing whatever was bound before.
     */
    override fun bind(
        binder: Business?,
        imageScaler: ImageBinder,
    ) {
        val business = binder
        business?.let { business ->
            selectedBusinessState.value = business
            binding.storeNameText.text = business.name
            binding.addressText.text = business.address
            binding.phoneText.text = business.phone
            // A distance of exactly 0.0 hides the label; otherwise %s uses the Double's toString,
            // so 2.5 is shown as "2.5 KM".
            if (business.distance != 0.0) {
                binding.distanceText.visibility = View.VISIBLE
                binding.distanceText.text =
                    String.format("%s %s", *arrayOf(business.distance, "KM"))
            } else {
                binding.distanceText.visibility = View.GONE
            }

            // The image is requested only once the view is laid out, with the placeholderBusiness
            // attribute shown until it loads.
            QuariRelGlide.scheduleLoadWhenLaidOut(
                itemView.context,
                binding.imageShape as ImageView,
                R.attr.placeHolderBusiness,
                10L,
                10L,
                business.topPicture?.url ?: "",
                ImageScalerProvider.defaultScaling()
            )

            //Reset colors
            applyThemeColors()

            // The listener is replaced on every bind so the callback always receives the business
            // bound most recently.
            binding.root.setOnClickListener {
                onClicked(business)
            }
        }
    }

    /**
     * Resets the card, the text and the icon tints to the theme's surface, onSurface and secondary
     * colours; bind and the highlight pipeline's unmatched branch both call it.
     */
    fun applyThemeColors() {
        val context = itemView.context

        val surface = ThemeUtils.getThemeColor(context, R.attr.surface)
        val onSurfaceP = ThemeUtils.getThemeColor(context, R.attr.onSurfaceP)
        val onSurfaceH = ThemeUtils.getThemeColor(context, R.attr.onSurfaceH)
        val secondary = ThemeUtils.getThemeColor(context, R.attr.secondary)

        binding.cardView.setStrokeColor(surface)
        binding.cardView.setCardBackgroundColor(surface)
        (binding.selectedChip as TextChip).setColor(ChannelKind.SECONDARY)
        binding.storeNameText.setTextColor(onSurfaceH)
        binding.addressText.setTextColor(onSurfaceP)
        binding.phoneText.setTextColor(onSurfaceP)
        binding.openingText.setTextColor(onSurfaceP)
        binding.distanceText.setTextColor(onSurfaceP)
        binding.imageView.setColorFilter(secondary)
        binding.phoneIcon.setColorFilter(secondary)
    }

    /**
     * Keeps the translator as shared state and takes the parent, scope and flows per call;
     * markSelectedItem becomes the holder's selectedBusinessId.
     */
    class BusinessSelectableViewHolderFactory(
        private val translator: TranslationSource,
    ) : BusinessViewHolderFactory {
        override fun create(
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
