package app.sharing.qr

import app.views.CreateQrBinding

/**
 * Being a (String) -> Unit lets this be passed as a plain text callback.
 */
class ThirdTextBinder(private val binding: CreateQrBinding) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.thirdText.setText(it)
    }
}
