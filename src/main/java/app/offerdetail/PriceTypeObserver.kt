/*
 * Restyles the three price-type buttons on every app state emission: it redraws their icons and
 * gives the package button the theme's divider color. It then resets all three typefaces and bolds
 * the one matching the state's quantity, passing along its priceType.
 */
package app.offerdetail

import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.catalog.UnitType
import com.quarirel.mojemetrosk.R

internal class PriceTypeObserver(
    val fragment: IndividualOfferDetailFragment
){
    suspend operator fun invoke() {
        fragment.viewModel.appStateFlow.collect { state ->
            // Draw icons
            fragment.binding.apply {
                (priceTypePieceLayout.priceTypeIcon as ImageView).setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_item))
                (priceTypePackageLayout.priceTypeIcon as ImageView).setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_package))
                // Only the package button gets a background; the piece and unit buttons are left
                // untouched here.
                priceTypePackageLayout.root.setBackgroundColor(
                    fragment.requireContext().theme.obtainStyledAttributes(intArrayOf(R.attr.dividerColor)).let { typedArray ->
                        val color = typedArray.getColor(0, Color.TRANSPARENT)
                        // The TypedArray must be recycled after reading, so the color is read
                        // first; transparent is used when dividerColor is not defined.
                        typedArray.recycle()
                        color
                    }
                )
                (priceTypeUnitLayout.priceTypeIcon as ImageView).setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_unit_icon))

            }
            // Apply style for the buttons
            fragment.resetTypeface(fragment.binding.priceTypePieceLayout)
            fragment.resetTypeface(fragment.binding.priceTypePackageLayout)
            fragment.resetTypeface(fragment.binding.priceTypeUnitLayout)
            // Resetting all three before bolding means the button bolded for an earlier state does
            // not stay bold when quantity changes.
            when (state.quantity) {
                UnitType.Piece -> fragment.applyBoldStyle(fragment.binding.priceTypePieceLayout, state.priceType)
                UnitType.Package -> fragment.applyBoldStyle(fragment.binding.priceTypePackageLayout, state.priceType)
                UnitType.Unit -> fragment.applyBoldStyle(fragment.binding.priceTypeUnitLayout, state.priceType)
            }
        }
    }
}
