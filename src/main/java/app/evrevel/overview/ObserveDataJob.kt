/*
 * Keeps the "show not yet bought items" checkbox in step with the shared cart groups. Each group
 * emission goes through a continuation built on the view model, which yields a label and a sharing
 * flag. The nested collector applies both to the checkbox.
 */
package app.evrevel.overview

import android.content.res.ColorStateList
import app.display.ThemeUtils
import app.views.OverviewBinding
import com.quarirel.mojemetrosk.R
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

class ObserveDataJob(
    private val activity: SharedCartOverviewActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        val flow = viewModel.sharedCartService.observeGroups()
            .transformLatest(NotYetBoughtFlatMapContinuation(viewModel))

        val observer = ShareEnabledObserver(activity)
        flow.collect(observer)
    }

    class ShareEnabledObserver(
        private val activity: SharedCartOverviewActivity
    ) : FlowCollector<Pair<String, Boolean>> {

        override suspend fun emit(value: Pair<String, Boolean>) {

            val checkBox = activity.binding.showNotYetBoughtItems

            checkBox.text = value.first

            // Second value tells whether sharing is possible
            if (value.second) {
                checkBox.isEnabled = true
                val buttonTintColor = ThemeUtils.helper.getThemeColor(checkBox.context, R.attr.special)
                    val textColor = ThemeUtils.helper.getThemeColor(checkBox.context, R.attr.onSurfaceH)
                checkBox.buttonTintList = ColorStateList.valueOf(buttonTintColor)
                checkBox.alpha = 1f
                checkBox.setTextColor(textColor)
            } else {
                // Unchecking comes before disabling, so a disabled checkbox never stays ticked.
                checkBox.isChecked = false
                checkBox.isEnabled = false
                val buttonTintColor = ThemeUtils.helper.getThemeColor(checkBox.context, R.attr.onSurfaceP)
                checkBox.buttonTintList = ColorStateList.valueOf(buttonTintColor)
                // Alpha 0.3 and the muted tint on both the button and the text mark the box as
                // unavailable; the enabled branch restores alpha 1.
                checkBox.alpha = 0.3f
                checkBox.setTextColor(buttonTintColor)
            }
        }
    }
}
