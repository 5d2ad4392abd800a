/*
 * Stores the new help title on the number view and shows it as the field's hint only while the
 * count field is empty.
 */
package app.ui.keypad

import com.quarirel.core.ui.widgets.keyboards.NumberView

class HelpTitleUpdater(val view: NumberView) : (String) -> Unit {
    override fun invoke(title: String) {
        view.setHELP_TITLE(title)
        val text = view.binding.actualCount.getText()
        if (text == null || text.length == 0) {
            view.binding.actualCount.setHint(view.getHELP_TITLE())
        }
    }
}
