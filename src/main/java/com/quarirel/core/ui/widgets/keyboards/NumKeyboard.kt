/*
 * A numeric keypad view that keeps the typed value in the mutable cardNumber buffer and edits it
 * according to the current ShowType: COUNT_INPUT treats the buffer as a whole number that falls
 * back to availableMinimum, STRING_INPUT as a free digit string. The constructor inflates the
 * layout, gives each of the twelve buttons an OddDigitKeyListener or EvenDigitKeyListener holding
 * this keyboard, and applies the initial left and right button styles. appendDigit and
 * removeLastDigit are the editing entry points: appendDigit reports through inputListener, while
 * removeLastDigit returns the text to display. They share replaceOnNextInput, which makes the next
 * digit replace the buffer instead of extending it, and switching to STRING_INPUT through
 * setShowType clears the buffer.
 */
package com.quarirel.core.ui.widgets.keyboards

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.display.Formats
import app.parcel.TextChangeListener
import app.ui.keypad.EvenDigitKeyListener
import app.ui.keypad.OddDigitKeyListener
import bindings.KeypadBinding
import com.quarirel.mojemetrosk.R
import text.StringUtils

class NumKeyboard(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: KeypadBinding

    /**
     * Chooses the branch taken by appendDigit and removeLastDigit; change it only through
     * setShowType so that maxInputLength and the buffer are reset to match.
     */
    private var showType = ShowType.COUNT_INPUT

    /** Don't allow input number exceed this counter */
    var maxInputLength = 10

    /**
     * Writing this field directly does not restyle the button; setRightType stores it and then
     * runs updateRightButton.
     */
    @JvmField var rightType = RightType.EMPTY

    @JvmField var leftType = LeftType.EMPTY

    private var helpTitle = ""

    /**
     * Floor for COUNT_INPUT: removeLastDigit resets a single remaining digit to it, and
     * getSelectedCount returns it when the buffer does not parse.
     */
    private val availableMinimum = 1L

    /**
     * If keyboard will disable the input
     */
    var active = true

    /**
     * Current input value
     */
    @JvmField var cardNumber: StringBuilder? = null

    /** So keyboard flushes current value when input another digit */
    var replaceOnNextInput = true

    /**
     * Receives cardNumber.toString() after every appendDigit call made while active, even when the
     * digit was rejected and the buffer is unchanged.
     */
    @JvmField var inputListener: TextChangeListener? = null

    /**
     * Only stored by setRightButtonClick; this class itself never invokes it.
     */
    @JvmField var rightClickListener: (() -> Unit)? = null
    @JvmField var leftClickListener: (() -> Unit)? = null

    init {
        // Inflated with attachToRoot false, so the explicit addView is what makes the layout a
        // child of this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.number_keyboard, this, false)
        addView(view)

        // looks up a child view the layout is required to contain
        fun requireChild(id: Int): View {
            val found: View? = ViewBindings.findChildViewById(view, id)
            // A missing id fails construction at once with the resource name in the message,
            // instead of failing later on first use.
            return found ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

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
        val leftLayout = requireChild(R.id.btn_left) as FrameLayout
        val leftIcon = requireChild(R.id.btn_left_iw) as ImageView
        val leftText = requireChild(R.id.btn_left_tw) as TextView
        val rightLayout = requireChild(R.id.btn_right) as FrameLayout
        val rightIcon = requireChild(R.id.btn_right_iw) as ImageView
        val rightText = requireChild(R.id.btn_right_tw) as TextView
        // The cast requires the layout root to be a TableLayout; any other root type throws
        // ClassCastException here.
        binding = KeypadBinding(
            view as TableLayout, button0, button1, button2, button3, button4, button5,
            button6, button7, button8, button9, leftLayout, leftIcon, leftText,
            rightLayout, rightIcon, rightText
        )

        // Both types still hold their EMPTY defaults at this point, so these calls leave the
        // inflated visibility untouched.
        updateRightButton()
        updateLeftButton()

        // Each listener receives this keyboard and an index; the digit buttons alternate between
        // the odd and even listener types.
        binding.btn1.setOnClickListener(OddDigitKeyListener(this, 0))
        binding.btn2.setOnClickListener(EvenDigitKeyListener(this, 1))
        binding.btn3.setOnClickListener(OddDigitKeyListener(this, 2))
        binding.btn4.setOnClickListener(EvenDigitKeyListener(this, 2))
        binding.btn5.setOnClickListener(OddDigitKeyListener(this, 3))
        binding.btn6.setOnClickListener(EvenDigitKeyListener(this, 3))
        binding.btn7.setOnClickListener(OddDigitKeyListener(this, 4))
        binding.btn8.setOnClickListener(EvenDigitKeyListener(this, 4))
        binding.btn9.setOnClickListener(OddDigitKeyListener(this, 5))
        binding.btn0.setOnClickListener(EvenDigitKeyListener(this, 5))
        // The left and right buttons share the listener types of the digit keys, with indices 0
        // and 1.
        binding.btnLeft.setOnClickListener(EvenDigitKeyListener(this, 0))
        binding.btnRight.setOnClickListener(OddDigitKeyListener(this, 1))
    }

    /**
     * Delete last digit in show format. If empty -> return 1
     */
    fun removeLastDigit(): String {
        when (showType) {
            ShowType.COUNT_INPUT -> {
                // More than one character: dropping the last keeps the value valid, e.g. "25"
                // becomes "2".
                if ((cardNumber?.length ?: 0) > 1) { // just delete last digit
                    cardNumber?.deleteCharAt((cardNumber?.length ?: 1) - 1)
                } else {
                    // With one digit or fewer left the buffer is not shortened; the shown value is
                    // marked to be overwritten by the next digit.
                    replaceOnNextInput = true
                    // if present only one digit
                    val value = cardNumber.toString().toLongOrNull()
                    // A null buffer prints as "null", which does not parse, so it is reset as
                    // well; e.g. "7" or null becomes "1", while "1" stays as it is.
                    if (value != availableMinimum) {
                        cardNumber = StringBuilder(availableMinimum.toString())
                    }
                }

                // toLong expects the buffer to hold only digits at this point; the result is the
                // formatted integer rather than the raw string.
                return Formats.formatInteger(getCardNumber().toLong())
            }
            ShowType.STRING_INPUT -> {
                if ((cardNumber?.length ?: 0) > 1) { // just delete last digit
                    cardNumber?.deleteCharAt((cardNumber?.length ?: 1) - 1)
                } else {
                    replaceOnNextInput = true
                    // A one-character or empty buffer is cleared and helpTitle is returned as
                    // placeholder text; if the buffer already equals helpTitle, the code falls
                    // through and returns the buffer as it is.
                    if (cardNumber.toString() != helpTitle) {
                        cardNumber = StringBuilder()
                        return helpTitle
                    }
                }
            }
        }

        // Reached in STRING_INPUT only after a plain deletion or when the buffer already equals
        // helpTitle.
        return cardNumber.toString()
    }

    /**
     * Appends digit to current number
     */
    fun appendDigit(value: String) {
        if (active) {
            when (showType) {
                ShowType.COUNT_INPUT -> {
                    // The check is strictly greater, so the buffer stops growing once it holds
                    // maxInputLength + 1 digits, e.g. 11 digits when the limit is 10; the
                    // formatted value computed here is not kept.
                    if ((cardNumber?.length ?: 0) > maxInputLength) {
                        Formats.formatInteger(cardNumber.toString().toLong())
                    } else {
                        // if starts with 0 then delete
                        if (cardNumber != null && StringUtils.startsWithZero(cardNumber!!)) {
                            cardNumber!!.deleteCharAt(0)
                        }

                        // After a reset or deletion down to one digit, the first typed digit
                        // replaces the value instead of extending it, e.g. "1" then "4" gives "4",
                        // not "14".
                        if (replaceOnNextInput) {
                            cardNumber = StringBuilder(value)
                            replaceOnNextInput = false
                        } else {
                            cardNumber?.append(value)
                        }

                        Formats.formatInteger(cardNumber.toString().toLong())
                    }
                }
                ShowType.STRING_INPUT -> {
                    // The != check stops appending once the string reaches exactly maxInputLength
                    // characters (20 in this mode).
                    if ((cardNumber?.length ?: 0) != maxInputLength) {
                        if (replaceOnNextInput) {
                            cardNumber = StringBuilder(value)
                            replaceOnNextInput = false
                        } else {
                            cardNumber?.append(value)
                        }
                    }
                }
            }

            // Runs for both modes, so listeners also receive the unchanged value when a digit was
            // rejected.
            inputListener?.onTextChanged(cardNumber.toString())
        }
    }

    /**
     * Updates the right button by the type
     */
    fun updateRightButton() {
        when (rightType) {
            // NONE hides the whole right button, including both its icon and its text.
            RightType.NONE -> binding.btnRight.visibility = View.GONE
            // EMPTY is the default type, which is why calling this from init changes nothing.
            RightType.EMPTY -> {
                // keeps the current visibility
            }
            RightType.BACK -> {
                binding.btnRightTw.visibility = View.GONE
                binding.btnRightIw.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Updates the left button by the type
     */
    fun updateLeftButton() {
        when (leftType) {
            LeftType.NONE -> binding.btnLeft.visibility = View.GONE
            LeftType.EMPTY -> {
                // keeps the current visibility
            }
            LeftType.BACK -> {
                binding.btnLeftTw.visibility = View.GONE
                binding.btnLeftIw.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Needs a context that provides the vibrator service; a null context or a missing Vibrator
     * makes the call do nothing.
     */
    fun vibrate(context: Context?) {
        val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        // Vibrate for 100 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v?.vibrate(
                VibrationEffect.createOneShot(
                    100, VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else { //deprecated in API 26
            v?.vibrate(100)
        }
    }

    //region BUTTONS

    fun setRightButtonText(text: String) {
        // The icon and text share the same slot, so showing one always hides the other.
        binding.btnRightTw.visibility = View.VISIBLE
        binding.btnRightIw.visibility = View.GONE
        binding.btnRightTw.text = text
    }

    fun setRightDrawable(@DrawableRes drawable: Int) {
        binding.btnRightTw.visibility = View.GONE
        binding.btnRightIw.visibility = View.VISIBLE
        binding.btnRightIw.setImageDrawable(
            ContextCompat.getDrawable(
                context, drawable
            )
        )
    }

    /**
     * Stores the type and applies it right away; the same pairing holds for setLeftType.
     */
    fun setRightType(type: RightType) {
        rightType = type
        updateRightButton()
    }

    fun setLeftButtonText(text: String) {
        binding.btnLeftTw.visibility = View.VISIBLE
        binding.btnLeftIw.visibility = View.GONE
        binding.btnLeftTw.text = text
    }

    fun setLeftDrawable(@DrawableRes drawable: Int) {
        binding.btnLeftTw.visibility = View.GONE
        binding.btnLeftIw.visibility = View.VISIBLE
        binding.btnLeftIw.setImageDrawable(
            ContextCompat.getDrawable(
                context, drawable
            )
        )
    }

    fun setLeftType(type: LeftType) {
        leftType = type
        updateLeftButton()
    }

    //endregion

    /**
     * Change the display type for the card
     */
    fun setShowType(showType: ShowType) {
        this.showType = showType
        when (showType) {
            ShowType.COUNT_INPUT -> {
                maxInputLength = 10
            }
            ShowType.STRING_INPUT -> {
                maxInputLength = 20
                // Switching to STRING_INPUT discards any count already typed, while switching back
                // to COUNT_INPUT keeps the current buffer.
                cardNumber = StringBuilder()
            }
        }
    }

    /**
     * Returns "null" rather than null while no buffer has been created yet.
     */
    fun getCardNumber(): String {
        return cardNumber.toString()
    }

    fun getHELP_TITLE(): String = helpTitle
    fun setHELP_TITLE(value: String) {
        helpTitle = value
    }

    /**
     * Any text that is not a valid Long, including the "null" of an absent buffer, yields
     * availableMinimum instead.
     */
    fun getSelectedCount(): Long {
        return cardNumber.toString().toLongOrNull() ?: availableMinimum
    }

    fun getAVAILABLE_MINIMUM(): Long = availableMinimum

    /**
     * Stores the callback in leftClickListener, replacing any earlier one.
     */
    fun setLeftButtonClick(click: () -> Unit) {
        leftClickListener = click
    }

    fun setRightButtonClick(click: () -> Unit) {
        rightClickListener = click
    }

    companion object {
        /** The display mode a new keypad starts in: COUNT_INPUT. */
        const val DEFAULT_MODE = 0
    }

    /**
     * Defines the display mode of the keypad
     */
    enum class ShowType {
        COUNT_INPUT, STRING_INPUT
    }

    enum class RightType {
        NONE, EMPTY, BACK // change icon
    }

    enum class LeftType {
        NONE, EMPTY, BACK // change to icon
    }
}
