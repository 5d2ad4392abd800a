/*
 * Callback that writes the given string into the error layout's messageText view.
 */
package app.loading

import com.quarirel.core.ui.loadingActivity.FirstStartActivity
import bindings.ErrorLayoutBinding

class TextUpdateLambda(
    private val activity: FirstStartActivity
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        (activity.binding as ErrorLayoutBinding).messageText.setText(it)
    }
}
