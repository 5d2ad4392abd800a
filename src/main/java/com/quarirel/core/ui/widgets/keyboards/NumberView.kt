/*
 * A count entry widget that pairs an EditTextMonitor display with a digit pad plus minus, plus and
 * backspace keys, holding the value in the cardNumber buffer, which starts as "1" to match
 * availableMinimum. The constructor inflates the layout, builds the binding, registers an
 * InputFlusher on the display and gives each key a NumberIncrementKeyListener or
 * NumberEditKeyListener bound to this view. appendDigit edits the buffer in one of two modes,
 * chosen from inputMode through AttributeTypeMapper, and returns the text to show without writing
 * it. showDisplayText is the separate step that puts text into the display. replaceOnNextInput
 * decides whether the next digit replaces or extends the buffer.
 */
package com.quarirel.core.ui.widgets.keyboards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.camera.AttributeTypeMapper
import app.display.Formats
import app.parcel.CountChangeListener
import app.ui.keypad.InputFlusher
import app.ui.keypad.NumberEditKeyListener
import app.ui.keypad.NumberIncrementKeyListener
import bindings.NumberViewBinding
import com.quarirel.core.ui.widgets.EditTextMonitor
import com.quarirel.mojemetrosk.R
import text.StringUtils

class NumberView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    @JvmField val binding: NumberViewBinding

    @JvmField var helpTitle = ""

    /**
     * Starting value written to the display in init and fallback for getSelectedCount.
     */
    @JvmField val availableMinimum = 1

    /**
     * Current input value
     */
    @JvmField var cardNumber: StringBuilder? = null

    /** So keyboard flushes current value when input another digit */
    @JvmField var replaceOnNextInput = true

    @JvmField var inputListener: CountChangeListener? = null

    /**
     * Passed to AttributeTypeMapper.toIndex on each appendDigit call; only the indices 0 and 1 are
     * handled there, and any other result throws.
     */
    @JvmField var inputMode = 1

    /** Don't allow input number exceed this counter */
    var maxInputLength = 10

    init {
        // Inflated with attachToRoot false, so addView is needed to attach the layout to this
        // view.
        val view = LayoutInflater.from(context).inflate(R.layout.number_view, this, false)
        addView(view)

        // looks up a child view the layout is required to contain
        fun requireChild(id: Int): View {
            val found: View? = ViewBindings.findChildViewById(view, id)
            return found ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        val monitor = requireChild(R.id.actualCount) as EditTextMonitor
        val button0 = requireChild(R.id.btn0) as Button
        val button1 = requireChild(R.id.btn1) as Button
        val button2 = requireChild(R.id.btn2) as Button
        val button3 = requireChild(R.id.btn3) as Button
        val button4 = requireChild(R.id.btn4) as Button
        val button5 = requireChild(R.id.btn5) as Button
        val button6 = requireChild(R.id.btn6) as Button
        val button7 = requireChild(R.id.btn7) as Button
        val button8 = requireChild(R.id.btn8) as Button
        val button9 = requireChild(R.id.btn9) as Button
        val backspaceButton = requireChild(R.id.btnBackspace) as ImageButton
        val minusButton = requireChild(R.id.btnMinus) as Button
        val plusButton = requireChild(R.id.btnPlus) as Button
        // The layout root must be a LinearLayout, otherwise the cast throws ClassCastException.
        binding = NumberViewBinding(
            view as LinearLayout, monitor, button0, button1, button2, button3, button4,
            button5, button6, button7, button8, button9, backspaceButton, minusButton,
            plusButton
        )

        // Set before the display text below so that buffer and display both start at
        // availableMinimum.
        cardNumber = StringBuilder("1")

        with(binding) {
            val flusher = InputFlusher(this@NumberView)
            try {
                // A NullPointerException while registering the flusher is printed and swallowed,
                // so construction continues without it.
                actualCount.listeners.add(flusher)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            actualCount.setText("$availableMinimum")
            // Each key gets one of two listener types holding this view and an index; minus, plus
            // and backspace share these types with the digits.
            btn1.setOnClickListener(NumberIncrementKeyListener(this@NumberView, 0))
            btn2.setOnClickListener(NumberIncrementKeyListener(this@NumberView, 2))
            btn3.setOnClickListener(NumberEditKeyListener(this@NumberView, 2))
            btn4.setOnClickListener(NumberIncrementKeyListener(this@NumberView, 3))
            btn5.setOnClickListener(NumberEditKeyListener(this@NumberView, 3))
            btn6.setOnClickListener(NumberIncrementKeyListener(this@NumberView, 4))
            btn7.setOnClickListener(NumberEditKeyListener(this@NumberView, 4))
            btn8.setOnClickListener(NumberIncrementKeyListener(this@NumberView, 5))
            btn9.setOnClickListener(NumberEditKeyListener(this@NumberView, 5))
            btn0.setOnClickListener(NumberIncrementKeyListener(this@NumberView, 6))
            btnMinus.setOnClickListener(NumberEditKeyListener(this@NumberView, 0))
            btnPlus.setOnClickListener(NumberIncrementKeyListener(this@NumberView, 1))
            btnBackspace.setOnClickListener(NumberEditKeyListener(this@NumberView, 1))
        }
    }

    /**
     * Appends digit to current number
     */
    fun appendDigit(value: String): String {
        when (AttributeTypeMapper.toIndex(inputMode)) {
            0 -> { // count input
                if (replaceOnNextInput) {
                    // A zero typed onto a single replaceable digit is rejected and "1" is returned
                    // without touching the buffer.
                    if (cardNumber?.length == 1 && value == "0") {
                        return availableMinimum.toString()
                    }
                }

                // don't allow long long long numbers
                if ((cardNumber?.length
                        ?: 0) >= maxInputLength
                ) return Formats.formatInteger(cardNumber.toString().toLong())

                // if starts with 0 then delete
                if (cardNumber != null && StringUtils.startsWithZero(cardNumber!!)) {
                    cardNumber!!.deleteCharAt(0)
                }

                // The first digit after a reset replaces the value, e.g. "1" then "7" gives "7";
                // later digits extend it, e.g. "7" then "3" gives "73".
                if (replaceOnNextInput) {
                    cardNumber = StringBuilder(value)
                    replaceOnNextInput = false
                } else {
                    cardNumber?.append(value)
                }

                // Listeners are told only after the buffer holds something; the argument is always
                // true here.
                if (cardNumber.toString().isNotEmpty()) {
                    inputListener?.onCountChanged(true)
                }

                return Formats.formatInteger(cardNumber.toString().toLong())
            }
            1 -> { // plain digit string input
                // An over-long buffer is trimmed back to maxInputLength and returned; at exactly
                // the limit the replace removes nothing, so further digits are simply refused.
                if ((cardNumber?.length ?: 0) >= maxInputLength) {
                    cardNumber?.replace(maxInputLength, cardNumber!!.length, "")
                    return cardNumber.toString()
                }

                if (replaceOnNextInput) {
                    cardNumber = StringBuilder(value)
                    replaceOnNextInput = false
                } else {
                    cardNumber?.append(value)
                }

                if (cardNumber.toString().isNotEmpty()) {
                    inputListener?.onCountChanged(true)
                }

                // Returned raw, not passed through Formats, so leading zeros survive in this mode.
                return cardNumber.toString()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Moves the cursor to the end after the text changes, so any later typing continues from the
     * last character.
     */
    fun showDisplayText(value: String) {
        binding.actualCount.setText(value)
        binding.actualCount.setSelection(binding.actualCount.text.toString().length)
    }

    fun getAVAILABLE_MINIMUM(): Int = availableMinimum

    fun getCardNumber(): String {
        return cardNumber.toString()
    }

    fun getHELP_TITLE(): String = helpTitle
    fun setHELP_TITLE(value: String) {
        helpTitle = value
    }

    /**
     * Uses toIntOrNull, so a ten-digit buffer above Int.MAX_VALUE, such as "9999999999", falls
     * back to availableMinimum as well.
     */
    fun getSelectedCount(): Int {
        return cardNumber.toString().toIntOrNull() ?: availableMinimum
    }

    companion object {
        /** The input mode a new view starts in: count input. */
        const val DEFAULT_MODE = 1
    }
}
