package keyboard

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import app.parcel.CountChangeListener
import com.quarirel.mojemetrosk.R

/**
 * The field of a card's number typed by hand: its digits, at most maxInputLength of them, and
 * the listener told whether any are entered (written from ManualAddCardFragment: the class was
 * missing).
 */
class CardNumberView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val viewBinding = CardNumberViewBinding(LayoutInflater.from(context).inflate(R.layout.card_number_view, this, true))

    var enteredDigits = StringBuilder()

    var inputListener: CountChangeListener? = null

    /** The field's input type (2: a number). */
    var inputMode: Int
        get() = viewBinding.numberText.inputType
        set(value) { viewBinding.numberText.inputType = value }

    var maxInputLength = 22
        set(value) {
            field = value
            viewBinding.numberText.filters = arrayOf(InputFilter.LengthFilter(value))
        }

    val cardNumber: String get() = enteredDigits.toString()

    init {
        viewBinding.numberText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                enteredDigits = StringBuilder(s.toString().filter { it.isDigit() })
                inputListener?.onCountChanged(enteredDigits.isNotEmpty())
            }
        })
    }
}

/** The card number view's text and the marks on either side of it. */
class CardNumberViewBinding(root: View) {
    val numberText: EditText = root.requireViewById<EditText>(R.id.number_text)
    val separatorStart: View = root.requireViewById<View>(R.id.separator_start)
    val separatorEnd: View = root.requireViewById<View>(R.id.separator_end)
}

/** Shows a translated hint in the card number's empty field. */
class NumberViewHintSetter(private val view: CardNumberView) : (String) -> Unit {
    override fun invoke(hint: String) {
        view.viewBinding.numberText.hint = hint
    }
}
