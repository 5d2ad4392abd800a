/*
 * Shows the SMS quota exceeded error screen of card login. It fills the error title, description,
 * host title and button text with translated strings. It shares CardLoginViewModel with the
 * activity, and its button sets the screen state back to SCANNING. The host is held as TitleHost
 * only between attach and detach.
 */
package app.cardlogin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui2.ViewBindingFragment
import util.ContextUtils
import app.databinding.SmsQuotaExceededFragmentBinding
import app.crash.TitleHost
import extensions.setOnClickWithThrottle

class SmsQuotaExceededFragment : ViewBindingFragment<SmsQuotaExceededFragmentBinding>() {

    private val viewModel: CardLoginViewModel by activityViewModels()

    private var hostCallbacks: TitleHost? = null

    override fun onAttach(context: Context) {
        // The cast throws ClassCastException if the hosting context does not implement TitleHost.
        hostCallbacks = context as TitleHost

        super.onAttach(context)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): SmsQuotaExceededFragmentBinding {
        return SmsQuotaExceededFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onDetach() {
        // Cleared on detach so the activity is not held afterwards. The title callback uses a safe
        // call and is skipped while this is null.
        hostCallbacks = null
        super.onDetach()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        translate("t_access_denied") {
            binding.errorTitle.text = it
        }
        translate("t_sms_quota_exceeded") {
            binding.errorDescription.text = it
        }
        translate("t_login_label") {
            hostCallbacks?.setTitle(it)
        }
        translate("t_back_scan") {
            binding.returnToScan.text = it
        }
        binding.returnToScan.setOnClickWithThrottle(
            ContextUtils.scopeOf(this)
        ) {
            // The view model is activity-scoped, so writing SCANNING here changes the screen state
            // the activity and other login fragments observe.
            viewModel.screenState.value = LoginScreenState.SCANNING
        }
    }

    companion object

}
