/*
 * Rebuilds the tag chip row from the view model's selectedOption flow. observe suspends in
 * collect. For each emitted list, the collector clears the tags group and adds one ImageTextChip
 * per attribute. Each chip is styled only from whichever optional fields that attribute has.
 */
package app.itemdetail

import kotlinx.coroutines.flow.FlowCollector
import com.quarirel.core.ui.widgets.chip.ImageTextChip
import app.mapper.VariantAttribute

class ChipListObserver(
    private val fragment: ItemDetailFragment
) {
    suspend fun observe() {
        fragment.viewModel.selectedOption.collect(
            ChipListCollector(fragment)
        )
    }

    private class ChipListCollector(
        private val fragment: ItemDetailFragment
    ) : FlowCollector<List<VariantAttribute>> {
        override suspend fun emit(value: List<VariantAttribute>) {
            // The binding must still exist on every emission; the !! throws if the view is gone
            // while collection continues.
            val b = fragment.binding!!
            // Clearing first makes each list fully replace the previous chips, so an empty list
            // leaves the row empty.
            b.tagsGroup.removeAllViewsInLayout()

            for (tag in value) {
                val chip = ImageTextChip(fragment.requireContext())
                chip.setText(tag.value)

                // The attribute's group value is what gets passed as the chip's icon URL.
                tag.group?.let { iconUrl ->
                    chip.setIconUrl(iconUrl)
                }

                tag.icon?.let { iconRes ->
                    chip.setIconResource(fragment.requireContext(), iconRes)
                }

                tag.color?.let { colors ->
                    ImageTextChip.applyBackgroundColors(chip, colors)
                    chip.setTextColor(colors)
                }

                fragment.binding!!.tagsGroup.addView(chip)
            }
        }
    }
}
