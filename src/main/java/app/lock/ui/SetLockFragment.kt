/*
 * Screen for choosing a new pin. It fills its labels from translation keys and shows the
 * fingerprint option only when the device meets every fingerprint prerequisite. Digits come from
 * an on-screen number keyboard, and both pin fields are display-only copies of the keyboard's
 * text. The keyboard's right button passes a complete pin and the switch state to the view model.
 * inflateBinding builds the binding by hand from the layout and fails at once if a required view
 * is absent.
 */
package app.lock.ui

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.binding.pin.PinScreenBinding
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.widgets.keyboards.NumKeyboard
import com.quarirel.mojemetrosk.R
import com.poovam.pinedittextfield.CirclePinField
import com.poovam.pinedittextfield.LinePinField
import app.parcel.TextChangeListener
import kotlinx.coroutines.launch

internal class SetLockFragment : ViewBindingFragment<PinScreenBinding>() {
    /**
     * Activity-scoped, so this fragment shares one LockViewModel instance with the other fragments
     * of its activity.
     */
    private val viewModel: LockViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            translate("t_touch_id_request", FourthLabelUpdater(this))
            translate("t_show_pin", TitleTextBinder(this))
            translate("t_hide_pin", SubtitleTextBinder(this))
            translate("t_set_pin", PinTextBinder(this))
            translate("t_confirm", RightButtonBinder(this))

            val keyGuardManager =
                requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val fingerprintManager = requireContext().getSystemService(FingerprintManager::class.java)
            // Checks run in order, and the first one that fails supplies the message; null means
            // all passed. For example, hardware present and permission granted but no secure
            // lockscreen gives the lockscreen message.
            val errorMessage = when {
                // A null manager also fails here, since null compared with true is not equal.
                fingerprintManager?.isHardwareDetected != true -> "Your device doesn't support fingerprint authentication"
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.USE_FINGERPRINT
                ) !=
                        PackageManager.PERMISSION_GRANTED ->
                    "Please enable the fingerprint permission"
                !keyGuardManager.isKeyguardSecure ->
                    "Please enable lockscreen security in your device's Settings"
                requireContext().getSystemService(FingerprintManager::class.java)
                    ?.hasEnrolledFingerprints() != true ->
                    "No fingerprint configured. Please register at least one fingerprint in your device's Settings"
                else -> null
            }
            // The message only decides visibility here: any failed check hides the fingerprint
            // card.
            cardView.visibility = if (errorMessage == null) View.VISIBLE else View.GONE

            // Disabled so it only displays what the keyboard writes and never takes input itself.
            with(pinField) {
                inputType = InputType.TYPE_CLASS_NUMBER
                isEnabled = false
            }

            with(linePinField) {
                inputType = InputType.TYPE_CLASS_NUMBER
                isEnabled = false
            }

            subtitleText.setOnClickListener(DetailClickListener(this, 0))

            messageText.setOnClickListener(ActivityClickListener(this, 0))

            with(keyboard) {
                keyboard.setShowType(NumKeyboard.ShowType.STRING_INPUT)
                // Limits typed digits to the number of pin circles.
                maxInputLength = pinField.numberOfFields
                leftType = NumKeyboard.LeftType.BACK
                rightType = NumKeyboard.RightType.EMPTY

                setRightButtonClick {
                    // Acts only on a full pin: with four fields and three digits typed nothing
                    // happens, and null text also fails the check.
                    if (pinField.text?.run { length == pinField.numberOfFields } == true) {
                        val code = pinField.text.toString()
                        val swatch = switchControl.isChecked

                        // Runs in viewModelScope, so saving continues even if this view is torn
                        // down.
                        viewModel.viewModelScope.launch {
                            viewModel.setPin(code, swatch)
                        }
                    }
                }

                inputListener = object : TextChangeListener {
                    override fun onTextChanged(s: String) {
                        // setText replaces each field's content with s, which keeps both fields
                        // identical.
                        pinField.setText(s)
                        linePinField.setText(s)

                        keyboard.vibrate(requireContext())
                    }
                }
            }
        }
    }

    /**
     * Looks up every view itself; a missing one throws NullPointerException naming its resource.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PinScreenBinding {
        val view = inflater.inflate(R.layout.fragment_set_lock, container, false)

        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        // These four are only checked for presence and are not kept in the binding.
        findRequiredView<ImageView>(R.id.app_banner)
        findRequiredView<FrameLayout>(R.id.frameLayout)
        findRequiredView<FrameLayout>(R.id.frameLayout3)
        findRequiredView<LinearLayout>(R.id.linearLayout)
        // Arguments are positional, so their order must match PinScreenBinding's constructor; the
        // root must be a ConstraintLayout or the cast throws.
        return PinScreenBinding(
            view as ConstraintLayout,
            findRequiredView<NumKeyboard>(R.id.number_keyboard),
            findRequiredView<TextView>(R.id.pin_touch_id_title),
            findRequiredView<CirclePinField>(R.id.pin_input),
            findRequiredView<LinePinField>(R.id.pin_input_line),
            findRequiredView<TextView>(R.id.pin_hide_pin),
            findRequiredView<TextView>(R.id.pin_show_pin),
            findRequiredView<CardView>(R.id.pin_touch_id_container),
            findRequiredView<SwitchCompat>(R.id.pin_touch_id_switch),
            findRequiredView<TextView>(R.id.pin_set_title)
        )
    }

    companion object {
        const val initialState = 0
    }
}
