/*
 * On paste, rebuilds the view's card number from the count field's text and tells the input
 * listener that the count changed when that text is non-empty.
 */
package app.ui.keypad

import app.badge.PasteListener
import app.parcel.CountChangeListener
import com.quarirel.core.ui.widgets.keyboards.NumberView

class InputFlusher(val view: NumberView) : PasteListener {

    override fun onPaste() {
        // If cardNumber is null, both safe calls are skipped and it stays null.
        view.cardNumber = view.cardNumber?.clear()
        view.cardNumber?.append(view.binding.actualCount.getText())
        view.replaceOnNextInput = false
        if (view.binding.actualCount.length() > 0) {
            val listener: CountChangeListener? = view.inputListener
            if (listener != null) listener.onCountChanged(true)
        }
    }
}
