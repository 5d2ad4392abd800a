/*
 * Rebuilds the eanChips container from the view model's chip flow, clearing and refilling it on
 * every emission. Each pair supplies a chip label and an optional image, and the text color and
 * background tint both come from the theme's special attribute.
 */
package app.coupons.pullout

import com.quarirel.core.domain.model.media.MediaItem
import com.quarirel.core.ui.widgets.chip.ImageTextChip
import com.quarirel.mojemetrosk.R

internal suspend fun SwipeToActivateFragment.setupEanChips() {
    // collect suspends until the flow completes, so the caller's coroutine stays here while chip
    // lists arrive.
    viewModel.chips.collect { chipsList: List<Pair<String, MediaItem?>> ->
        binding.eanChips.removeAllViews()

        chipsList.forEach { (label, image) ->
            val chip = ImageTextChip(requireContext())
            chip.text = label
            image?.let { chip.image = it }

            val typedValue =
                requireContext().theme.obtainStyledAttributes(
                    intArrayOf(R.attr.special),
                )
            // If the attribute does not resolve to a color, the default 0 is used.
            val textColorSpecial = typedValue.getColor(0, 0)
            typedValue.recycle()
            chip.textColor = textColorSpecial
            val typedValue2 =
                requireContext().theme.obtainStyledAttributes(
                    intArrayOf(R.attr.special),
                )
            val backgroundColorSpecial = typedValue2.getColor(0, 0)
            typedValue2.recycle()
            chip.backgroundColorTint = backgroundColorSpecial

            binding.eanChips.addView(chip)
        }
    }
}
