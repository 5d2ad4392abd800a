/*
 * Callable that puts each string it receives into the activity's cart id text.
 */
package app.brametix

import com.quarirel.evrevel.ui.sharing.ShareSharedCartActivity

class CartIdTextBinder(private val activity: ShareSharedCartActivity) : (String) -> Unit {
    override operator fun invoke(it: String) {
        activity.binding.cartIdText.text = it
    }
}
