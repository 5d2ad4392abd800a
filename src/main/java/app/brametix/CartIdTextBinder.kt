package app.brametix

import com.quarirel.evrevel.ui.sharing.ShareEvreVelActivity

/**
 * Implements (String) -> Unit so it can be passed as a plain callback.
 */
class CartIdTextBinder(private val activity: ShareEvreVelActivity) : (String) -> Unit {
    override operator fun invoke(it: String) {
        activity.binding.cartIdText.text = it
    }
}
