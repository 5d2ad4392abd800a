/*
 * Restyles the dialog's info card for the selected or unselected state emitted by the view model,
 * resolving every color from the current theme on each emission. Both branches set the same six
 * properties, so each emission fully overrides the previous look.
 */
package app.bridavel

import android.view.View
import app.display.ThemeUtils
import binding.DetailScreenBinding
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.FlowCollector

class SelectionStateCollector(
    private val dialog: PriceSettingsDialog,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val binding = dialog.binding
        // Selected: the card's fill and stroke share the special color, the header image replaces
        // the icon, and the text and badge take the on-special color drawn over that fill.
        if (value) {
            val color = ThemeUtils.helper.getThemeColor(dialog.requireContext(), R.attr.special)
            binding.infoCard.setCardBackgroundColor(color)
            binding.infoCard.setStrokeColor(color)
            binding.headerImage.visibility = View.VISIBLE
            binding.iconImage.visibility = View.GONE

            binding.statusView.setTextColor(ThemeUtils.helper.getThemeColor(dialog.requireContext(), R.attr.onSpecial))
            binding.badgeImage.setColorFilter(ThemeUtils.helper.getThemeColor(dialog.requireContext(), R.attr.onSpecial))
        } else {
            // Unselected: surface fill with a divider-colored stroke, the icon shown instead of
            // the header, and a secondary tint on the badge.
            val backgroundColor = ThemeUtils.helper.getThemeColor(dialog.requireContext(), R.attr.surface)
            val strokeColor = ThemeUtils.helper.getThemeColor(dialog.requireContext(), R.attr.dividerColor)
            binding.infoCard.setCardBackgroundColor(backgroundColor)
            binding.infoCard.setStrokeColor(strokeColor)
            binding.headerImage.visibility = View.GONE
            binding.iconImage.visibility = View.VISIBLE

            binding.statusView.setTextColor(ThemeUtils.helper.getThemeColor(dialog.requireContext(), R.attr.onSurfaceP))
            binding.badgeImage.setColorFilter(ThemeUtils.helper.getThemeColor(dialog.requireContext(), R.attr.secondary))
        }
    }
}
