package app.lock

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.pin.PinScreenBinding
import app.lock.ui.ActivityClickListener
import app.lock.ui.DetailClickListener
import com.poovam.pinedittextfield.CirclePinField
import com.poovam.pinedittextfield.LinePinField
import com.quarirel.core.ui.widgets.keyboards.NumKeyboard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PinVisibilityToggleTest {

    @Test
    fun showPinSwapsTheMaskedFieldForTheDigitsAndHidePinSwapsBack() {
        val context = RuntimeEnvironment.getApplication()
        val show = TextView(context)
        val hide = TextView(context)
        val binding = PinScreenBinding(ConstraintLayout(context), NumKeyboard(context, null), TextView(context),
            CirclePinField(context), LinePinField(context), hide, show, CardView(context),
            SwitchCompat(context), TextView(context))

        DetailClickListener(binding, 0).onClick(show)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE), visibilities(binding))

        ActivityClickListener(binding, 0).onClick(hide)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE), visibilities(binding))
    }

    private fun visibilities(binding: PinScreenBinding) = with(binding) {
        listOf(pinField.visibility, linePinField.visibility, subtitleText.visibility, messageText.visibility)
    }
}
