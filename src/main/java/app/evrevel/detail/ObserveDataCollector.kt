/*
 * Renders the shopping area from the view model's shopping list state: invoke collects
 * shoppingListStateAlias into ShoppingStateRenderer, which updates the binding for each emitted
 * Result. Empty and Loading hide both layouts. An active state fills and shows the now-shopping
 * layout. Start and stop states fill the button layout with their own icon and title colour.
 */
package app.evrevel.detail

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.display.Formats
import app.display.ThemeUtils
import app.result.Result
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataCollector(private val fragment: SharedCartDetailFragment) {
    class ShoppingStateRenderer(private val fragment: SharedCartDetailFragment) : FlowCollector<Result<ShoppingButtonState>> {
        /**
         * Every handled branch sets both layout visibilities, so a layout from the previous state
         * never stays visible by mistake.
         */
        override suspend fun emit(value: Result<ShoppingButtonState>) {
            when (value) {
                is Result.Empty -> {
                    // Nothing to show, so both the now-shopping and button layouts are hidden.
                    fragment.binding.nowShoppingLayout.visibility = View.GONE
                    fragment.binding.shoppingStateLayout.visibility = View.GONE
                }
                is Result.Loading -> {
                    // While loading, both layouts stay hidden, the same as Empty.
                    fragment.binding.nowShoppingLayout.visibility = View.GONE
                    fragment.binding.shoppingStateLayout.visibility = View.GONE
                }
                is Result.Data -> when (value.data) {
                    is ShoppingButtonState.ShoppingActiveState -> {
                        // The text is the title, one space, then the name, and both spans cover
                        // only the name; for example, title "Now" (3 chars) and name "abc" give
                        // "Now abc" with spans from 4 to 7, the end being exclusive.
                        fragment.binding.nowShoppingName.setText(
                            SpannableStringBuilder(
                                "${value.data.buttonTitle} ${value.data.name}"
                            ).apply {
                                setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    value.data.buttonTitle.length + 1,
                                    value.data.buttonTitle.length + value.data.name.length + 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // The colour span uses the same range as the bold span, with the
                                // theme's secondary attribute resolved against the fragment's
                                // context, which requires the fragment to be attached.
                                setSpan(
                                    ForegroundColorSpan(
                                        ThemeUtils.helper.getThemeColor(fragment.requireContext(), R.attr.secondary)
                                    ),
                                    value.data.buttonTitle.length + 1,
                                    value.data.buttonTitle.length + value.data.name.length + 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            },
                            TextView.BufferType.SPANNABLE
                        )
                        // Joins the description and the formatted time with a single space.
                        fragment.binding.nowShoppingTime.text = String.format(
                            "%s %s",
                            value.data.description,
                            Formats.formatTime(value.data.time)
                        )
                        // Showing the now-shopping layout hides the button layout, so only one of
                        // them is visible.
                        fragment.binding.nowShoppingLayout.visibility = View.VISIBLE
                        fragment.binding.shoppingStateLayout.visibility = View.GONE
                    }
                    is ShoppingButtonState.StartState -> {
                        // Start state: the description and title are filled, with a play icon and
                        // a green title.
                        fragment.binding.shoppingButtonDescription.setText(value.data.description)
                        fragment.binding.shoppingButtonTitle.setText(value.data.buttonTitle)
                        fragment.binding.shoppingButtonIcon.setImageResource(R.drawable.ic_play)
                        fragment.binding.shoppingButtonTitle.setTextColor(
                            ContextCompat.getColor(fragment.requireContext(), R.color.greenIndicator)
                        )
                        fragment.binding.nowShoppingLayout.visibility = View.GONE
                        fragment.binding.shoppingStateLayout.visibility = View.VISIBLE
                    }
                    is ShoppingButtonState.StopState -> {
                        // Stop state: the same fields as start, but with a stop icon and a purple
                        // title.
                        fragment.binding.shoppingButtonDescription.setText(value.data.description)
                        fragment.binding.shoppingButtonTitle.setText(value.data.buttonTitle)
                        fragment.binding.shoppingButtonIcon.setImageResource(R.drawable.ic_stop)
                        fragment.binding.shoppingButtonTitle.setTextColor(
                            ContextCompat.getColor(fragment.requireContext(), R.color.purple)
                        )
                        fragment.binding.nowShoppingLayout.visibility = View.GONE
                        fragment.binding.shoppingStateLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Suspends for as long as the flow keeps emitting; cancelling the calling coroutine ends the
     * collection.
     */
    suspend operator fun invoke() {
        fragment.viewModel.shoppingListStateAlias.collect(
            ShoppingStateRenderer(fragment)
        )
    }
}
