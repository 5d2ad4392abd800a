/*
 * Click handler that launches continueButtonClicked in the view model's viewModelScope, so the
 * suspending send runs outside the click callback and is cancelled when the view model is cleared.
 */
package app.sytenex

import androidx.lifecycle.viewModelScope
import com.quarirel.lastactivity.ui.selectSyteNex.SelectMeetingReasonActivity
import kotlinx.coroutines.launch

internal class ContinueClickAction(private val activity: SelectMeetingReasonActivity) :
    () -> Unit {
    override fun invoke() {
        with(activity) {
            val viewModel = this.viewModel
            viewModel.viewModelScope.launch {
                viewModel.continueButtonClicked()
            }
        }
    }
}
