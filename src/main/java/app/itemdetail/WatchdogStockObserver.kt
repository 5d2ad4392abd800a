/*
 * Drives the watchdog stock button from the view model's registerPriceText flow of Result values.
 * observe suspends in collect. For each Data result, the collector shows the button with the
 * pair's text and picks its colour scheme from the pair's boolean. Empty and Loading hide the
 * button. Any other Result kind changes nothing, so the button keeps whatever state the previous
 * emission left.
 */
package app.itemdetail

import android.view.View
import app.result.Result
import com.quarirel.mojemetrosk.R
import app.display.ThemeUtils
import kotlinx.coroutines.flow.FlowCollector
import androidx.core.graphics.drawable.DrawableCompat as DrawableTinting

class WatchdogStockObserver(
    private val fragment: ItemDetailFragment
) {
    suspend fun observe() {
        fragment.viewModel.registerPriceText.collect(
            WatchdogStockCollector(fragment)
        )
    }

    private class WatchdogStockCollector(
        private val fragment: ItemDetailFragment
    ) : FlowCollector<Result<Pair<String, Boolean>>> {
        override suspend fun emit(value: Result<Pair<String, Boolean>>) {
            when (value) {
                is Result.Data -> {
                    val b = fragment.binding!!
                    b.watchdogOnStockButton.visibility = View.VISIBLE
                    b.watchdogOnStockButtonText.text = value.data.first

                    // When true, the text and icon take the badge colour on a surface-coloured
                    // card with a divider-coloured stroke.
                    if (value.data.second) {
                        val surfaceColor = ThemeUtils.helper.getThemeColor(
                            fragment.requireContext(), R.attr.surface
                        )
                        val badgeColor = ThemeUtils.helper.getThemeColor(
                            fragment.requireContext(), R.attr.badge
                        )
                        val grayColor = ThemeUtils.helper.getThemeColor(
                            fragment.requireContext(), R.attr.dividerColor
                        )
                        // mutate gives this icon its own drawable state, so the tint does not
                        // spread to other drawables loaded from the same resource.
                        val drawable = b.watchdogOnStockButtonIcon.drawable
                            .mutate()
                        DrawableTinting.setTint(drawable, badgeColor)

                        b.watchdogOnStockButtonText.setTextColor(badgeColor)
                        b.watchdogOnStockButton.setCardBackgroundColor(surfaceColor)
                        b.watchdogOnStockButton.setStrokeColor(grayColor)
                    } else {
                        val context = fragment.requireContext()
                        // When false, colours are read straight from the theme. Each TypedArray
                        // defaults to 0 if its attribute is missing and is recycled before the
                        // next one is obtained.
                        val secondaryArray = context.theme.obtainStyledAttributes(
                            intArrayOf(R.attr.secondary)
                        )
                        val secondaryColor = secondaryArray.getColor(0, 0)
                        secondaryArray.recycle()
                        val onSecondaryArray = context.theme.obtainStyledAttributes(
                            intArrayOf(R.attr.onSecondaryH)
                        )
                        val onSecondaryColor = onSecondaryArray.getColor(0, 0)
                        onSecondaryArray.recycle()

                        val drawable = b.watchdogOnStockButtonIcon.drawable
                            .mutate()
                        DrawableTinting.setTint(drawable, onSecondaryColor)

                        b.watchdogOnStockButtonText.setTextColor(onSecondaryColor)
                        // Background and stroke both use the secondary colour, so the outline
                        // merges with the filled card, while text and icon use onSecondaryH.
                        b.watchdogOnStockButton.setCardBackgroundColor(secondaryColor)
                        b.watchdogOnStockButton.setStrokeColor(secondaryColor)
                    }
                }
                is Result.Empty -> {
                    // GONE also frees the button's layout space while there is no data or the
                    // value is still loading.
                    fragment.binding!!.watchdogOnStockButton.visibility = View.GONE
                }
                is Result.Loading -> {
                    fragment.binding!!.watchdogOnStockButton.visibility = View.GONE
                }
                else -> {}
            }
        }
    }
}
