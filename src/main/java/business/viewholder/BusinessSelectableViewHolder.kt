/*
 * Binds a business to a selectable card and keeps it current through three flows started once in
 * init on the given scope: opening status, a highlight when the business is first in the selection
 * list, and a selection chip driven by the selected id. bind pushes each item into displayedItem,
 * which all three flows read through flatMapLatest. bind also resets the card to default colors.
 */
package business.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.availability.ChannelKind
import app.display.ThemeUtils
import factory.BusinessViewHolderFactory
import app.helpers.AppUtils
import app.image.ImageBinder
import android.widget.ImageView
import scaling.ImageScalerProvider
import model.Business
import app.recycler.BindableViewHolder
import app.translation.TranslationSource
import app.ui.holder.BusinessViewHolderBinding
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.ui.widgets.chip.TextChip
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BusinessSelectableViewHolder(
    private val binding: BusinessViewHolderBinding,
    private val scope: CoroutineScope,
    businessSelectionList: Flow<List<Pair<String, String>>>?,
    private val translator: TranslationSource,
    selectedBusinessId: Flow<String?>,
    private val onClicked: (Business) -> Unit
) : BindableViewHolder<Business>(binding.root) {

  companion object {
    private const val ZERO = 0
  }

  /**
   * Starts null. The status flow filters nulls out, but the chip flow does not, so it also runs
   * before the first bind with a null business.
   */
  private val displayedItem = MutableStateFlow<Business?>(null)


  init {

    // flatMapLatest cancels the previous business's status stream when a new one is bound, so a
    // late update cannot overwrite the current row.
    displayedItem.filterNotNull().flatMapLatest {entity ->
      AppUtils.buildBusinessStatus(entity, translator)
    }.onEach { state ->
        binding.addressIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context,
            AppUtils.getStatusBackground(state.isOpen)))
        binding.openingText.text = state.openTime
      }.launchIn(scope)

    businessSelectionList?.flatMapLatest {
      // Each list emission restarts a collection of displayedItem, and MappedFlowCollector maps
      // every bound business to true when its id equals the first pair's first value.
      flow<Boolean> { displayedItem.collect(MappedFlowCollector(this, it)) }
    }?.onEach { isAtCurrentLocation ->
        if(isAtCurrentLocation) {
          // highlight the card with the secondary theme colors
          val secondary = ThemeUtils.helper.getThemeColor(itemView.context, R.attr.secondary)
          val secondaryP = ThemeUtils.helper.getThemeColor(itemView.context, R.attr.onSecondaryP)
          // The highlight and default paths set the same nine views, so each fully replaces the
          // other's colors.
          binding.cardView.setCardBackgroundColor(secondary)
          (binding.selectedChip as TextChip).setColor(ChannelKind.SECONDARY_INVERTED)

          binding.storeNameText.setTextColor(secondaryP)
          binding.addressText.setTextColor(secondaryP)
          binding.phoneText.setTextColor(secondaryP)
          binding.openingText.setTextColor(secondaryP)
          binding.distanceText.setTextColor(secondaryP)
          binding.imageView.setColorFilter(secondaryP)
          binding.phoneIcon.setColorFilter(secondaryP)
        } else {
          applyDefaultColors()
        }

    }?.launchIn(scope)

    // The outer flatMapLatest restarts on each new selected id and the inner one on each bound
    // business, so the chip follows the latest of both.
    selectedBusinessId.flatMapLatest {
      selectedId -> displayedItem.flatMapLatest {
                       business -> AppUtils.buildStatusLabel(selectedId == business?.id, false, translator)
                   }
    }.onEach { indicator ->
        (binding.selectedChip as TextChip).apply {
          this.isVisible = indicator.active
          this.setColor(indicator.color)
          this.setText(indicator.text)
        }
      }.launchIn(scope)
  }


  override fun bind(item: Business?, imageScaler: ImageBinder) {
    // A null item is ignored, and the views keep whatever the previous bind set.
    item?.let {
      // StateFlow emits only when the new value is not equal to the current one, so rebinding an
      // equal business does not rerun the flows.
      displayedItem.value = it

      binding.apply {
        storeNameText.text = it.name
        addressText.text = it.address
        phoneText.text = it.phone
        // Exactly 0.0 hides the distance. Otherwise the value prints through toString, so 1.5
        // becomes "1.5 KM".
        if(it.distance != 0.0) {
          distanceText.visibility = View.VISIBLE
          distanceText.text = String.format("%s %s", it.distance, "KM")
        } else {
          distanceText.visibility = View.GONE
        }
        QuariRelGlide.scheduleLoadWhenLaidOut(itemView.context, imageShape as ImageView, R.attr.placeHolderBusiness, 10, 10, it.topPicture?.url ?: "", ImageScalerProvider.defaultScaling())
      }
      // Clears highlight colors left over from a previous item. The highlight flow recolors the
      // card only when it emits again.
      applyDefaultColors()
      // Replaced on every bind so the click reports the business currently shown.
      itemView.setOnClickListener { _ -> onClicked(it) }
    }
  }

  /**
   * Uses the headline color for the name, the surface body color for other text, and a secondary
   * tint for the icons, all on a surface-colored card.
   */
  private fun applyDefaultColors() {
    val backGroundColor = ThemeUtils.helper.getThemeColor(itemView.context, R.attr.surface)
    val primary = ThemeUtils.helper.getThemeColor(itemView.context, R.attr.onSurfaceP)
    val primaryHeadline = ThemeUtils.helper.getThemeColor(itemView.context, R.attr.onSurfaceH)
    val secondary = ThemeUtils.helper.getThemeColor(itemView.context, R.attr.secondary)
    binding.cardView.setCardBackgroundColor(backGroundColor)
    (binding.selectedChip as TextChip).setColor(ChannelKind.SECONDARY)
    binding.storeNameText.setTextColor(primaryHeadline)
    binding.addressText.setTextColor(primary)
    binding.phoneText.setTextColor(primary)
    binding.openingText.setTextColor(primary)
    binding.distanceText.setTextColor(primary)
    binding.imageView.setColorFilter(secondary)
    binding.phoneIcon.setColorFilter(secondary)
  }

  class Factory (private val translator: TranslationSource) : BusinessViewHolderFactory {
    override fun create(
      parent: ViewGroup,
      ownerScope: CoroutineScope,
      defaultBusinesses: Flow<List<Pair<String, String>>>?,
      markSelectedItem: Flow<String>,
      onClicked: (Business) -> Unit
    ): BindableViewHolder<Business> {
      val binding = BusinessViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent)
      return BusinessSelectableViewHolder(binding, ownerScope, defaultBusinesses, translator, markSelectedItem, onClicked)
    }
  }
}
