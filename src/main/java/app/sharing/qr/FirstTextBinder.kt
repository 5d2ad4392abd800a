package app.sharing.qr

import app.views.CreateQrBinding

/**
 * Being a (String) -> Unit lets this be passed wherever a text callback is expected.
 */
class FirstTextBinder(private val binding: CreateQrBinding) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.firstText.setText(it)
    }
}
