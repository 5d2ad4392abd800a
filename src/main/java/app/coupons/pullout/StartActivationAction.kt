/*
 * A callback that starts activation. It puts the button into a loading state, clears the switch's
 * activated flag, then calls activateCouponConfirmed inside viewModelScope.
 */
package app.coupons.pullout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StartActivationAction(private val fragment: SwipeToActivateFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.activateButton.setLoading(true)
        fragment.binding.activateSwitch.isActivated = false
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            viewModel.activateCouponConfirmed()
        }
    }
}
