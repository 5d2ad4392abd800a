/*
 * Sets the text of one QuariRelButton to each label passed in.
 */
package app.branonex.ui

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton

internal class ButtonTextBinder(
    private val button: QuariRelButton
) : (String) -> Unit {

    override fun invoke(label: String) {
        button.text = label
    }
}
