/*
 * Chooses one of two five-attribute theme sets for this holder by selection state and passes them
 * to applyColors.
 */
package app.evrevel.viewholders

import com.quarirel.mojemetrosk.R

private fun SharedCartHorizontalViewHolder.switchThemeColors(selected: Boolean) {

    if (selected) {
        // Selected items take the secondary-based attribute set.
        SharedCartHorizontalViewHolder.applyColors(
            this,
            R.attr.secondaryVariant,
            R.attr.secondary,
            R.attr.onSecondaryH,
            R.attr.onSecondaryP,
            R.attr.special2
        )
    } else {
        // Unselected items take the divider and surface-based attributes.
        SharedCartHorizontalViewHolder.applyColors(
            this,
            R.attr.dividerColor,
            R.attr.surface,
            R.attr.onSurfaceH,
            R.attr.onSurfaceP,
            R.attr.special3
        )
    }
}
