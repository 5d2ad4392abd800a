/*
 * Rebuilds the tag chips from the view model's offer items, clearing the group and adding one chip
 * per item on each emission.
 */
package app.offerdetail

import com.quarirel.core.ui.widgets.chip.ImageTextChip

internal class ChipsObserver(
    val fragment: IndividualOfferDetailFragment
){
    suspend operator fun invoke() {
        fragment.viewModel.offerItems.collect { attrs ->
            fragment.binding.tagsGroup.removeAllViewsInLayout()
            attrs.forEach {
                ImageTextChip(fragment.requireContext()).apply {
                    setText(it.value)
                    setIconResource(fragment.requireContext(), it.icon)
                    // Only a non-null color tints the chip's background and text; otherwise the
                    // chip keeps its default styling.
                    it.color?.let { rank ->
                        ImageTextChip.applyBackgroundColors(this, rank)
                        setTextColor(rank)
                    }
                }.also {
                    view -> fragment.binding.tagsGroup.addView(view)
                }
            }
        }
    }
}
