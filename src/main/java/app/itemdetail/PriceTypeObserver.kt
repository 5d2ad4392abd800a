/*
 * Restyles the price-type section each time the view model's appStateFlow emits. The collector
 * first returns everything to a neutral state. It reloads the piece, package and unit icons,
 * resets the layout typefaces and un-bolds both in-app package prices. Only then does it bold the
 * price and layout chosen by the state's priceType and quantity. Because of this
 * reset-then-emphasise order, no emphasis from an earlier state survives a new emission.
 */
package app.itemdetail

import android.graphics.Typeface
import android.widget.ImageView
import com.quarirel.mojemetrosk.R
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector
import com.quarirel.core.domain.model.appState.AppState

class PriceTypeObserver(
    private val fragment: ItemDetailFragment
) {
    suspend fun observe() {
        fragment.viewModel.appStateFlow.collect(
            PriceTypeCollector(fragment)
        )
    }

    private class PriceTypeCollector(
        private val fragment: ItemDetailFragment
    ) : FlowCollector<AppState> {
        override suspend fun emit(value: AppState) {
            val priceType = value.priceType
            val quantity = value.quantity
            val b = fragment.binding!!

            (b.priceTypePieceLayout.priceTypeIcon as ImageView).setImageDrawable(
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_item)
            )
            (b.priceTypePackageLayout.priceTypeIcon as ImageView).setImageDrawable(
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_package)
            )
            val packageLayout = b.priceTypePackageLayout.rootLayout
            // Reads dividerColor from the current theme. getColor falls back to 0, which is fully
            // transparent, if the attribute does not resolve. The array is recycled right after
            // reading and cannot be used after that.
            val a = fragment.requireContext().theme.obtainStyledAttributes(
                intArrayOf(R.attr.dividerColor)
            )
            packageLayout.setBackgroundColor(a.getColor(0, 0))
            a.recycle()

            (b.priceTypeUnitLayout.priceTypeIcon as ImageView).setImageDrawable(
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_unit_icon)
            )

            fragment.resetTypefaces(b.priceTypePieceLayout)
            fragment.resetTypefaces(b.priceTypePackageLayout)
            fragment.resetTypefaces(b.priceTypeUnitLayout)

            // Typeface.create with NORMAL strips any bold left from an earlier emission before the
            // new emphasis is applied.
            b.inAppPackagePriceWithoutTax.typeface = Typeface.create(
                b.inAppPackagePriceWithoutTax.typeface, Typeface.NORMAL
            )
            b.inAppPackagePriceWithTax.typeface = Typeface.create(
                b.inAppPackagePriceWithTax.typeface, Typeface.NORMAL
            )

            // Emphasise the price matching the selected price type (by enum position)
            when (priceType.ordinal) {
                // Ordinal 0 bolds the with-tax price and ordinal 1 the without-tax price; any
                // other ordinal leaves both prices normal.
                0 -> b.inAppPackagePriceWithTax.setTypeface(
                    b.inAppPackagePriceWithTax.typeface, Typeface.BOLD
                )
                1 -> b.inAppPackagePriceWithoutTax.setTypeface(
                    b.inAppPackagePriceWithoutTax.typeface, Typeface.BOLD
                )
            }

            // Highlight the layout matching the selected quantity (by enum position)
            when (quantity.ordinal) {
                // Ordinals 0, 1 and 2 select the piece, package and unit layouts. For example,
                // quantity ordinal 2 with priceType ordinal 1 bolds the without-tax price and
                // hands the unit layout and priceType to applyTypefaceBold. Any other ordinal
                // highlights no layout.
                0 -> fragment.applyTypefaceBold(b.priceTypePieceLayout, priceType)
                1 -> fragment.applyTypefaceBold(b.priceTypePackageLayout, priceType)
                2 -> fragment.applyTypefaceBold(b.priceTypeUnitLayout, priceType)
            }
        }
    }
}
