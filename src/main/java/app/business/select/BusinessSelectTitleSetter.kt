/*
 * Function object that takes a title and writes it onto the screen's continue button through the
 * required binding.
 */
package app.business.select

import com.quarirel.business.ui.select.BusinessSelectActivity

internal class BusinessSelectTitleSetter(
    private val activity: BusinessSelectActivity,
) : (String) -> Unit {
    override fun invoke(buttonTitleTxt: String) {
        BusinessSelectActivity.requireBinding(activity)
            .continueButton.setText(buttonTitleTxt)
    }
}
