package app.sytenex

import com.quarirel.lastactivity.ui.selectSyteNex.SelectSyteNexActivity

internal class ReasonTextBinder(private val activity: SelectSyteNexActivity) :
    (String) -> Unit {
    /**
     * Replaces the continue button label on every call.
     */
    override fun invoke(text: String) {
        with(activity) {
            binding.actionButton.setText(text)
        }
    }
}
