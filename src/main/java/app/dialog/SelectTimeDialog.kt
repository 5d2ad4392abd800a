/*
 * Collects hour and minute digits typed on a numpad in a bottom sheet, shows them as HH:MM and
 * passes the chosen time to a callback on confirm. The raw digits live in `input` without a colon.
 * `appendDigits` checks each candidate string against a pattern that depends on its length and
 * pads with zeros when a digit does not fit. `formatTime` turns the digits into the text shown in
 * `actualCount`, and the confirm button parses that text back into hour and minute. `show` must be
 * used to open the dialog, because the callback arrives through the arguments bundle it builds.
 */
package app.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseBindingBottomSheet
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import bindings.NumpadBinding
import extensions.setOnClickWithThrottle
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern
import androidx.core.os.bundleOf

class SelectTimeDialog : BaseBindingBottomSheet<NumpadBinding>() {

    /**
     * Accepts H:MM or HH:MM up to 23:59; it is compiled into `pattern` only in the confirm
     * handler.
     */
    val timePattern = "([0-9]|0[0-9]|1[0-9]|2[0-3]):[0-5][0-9]"
    /**
     * Holds the last compiled pattern, shared by `appendDigits` (replaced for each candidate
     * length) and the confirm handler (set to `timePattern`).
     */
    var pattern: Pattern? = null
    /**
     * Raw digits, at most four; a new empty builder is created in `onViewCreated`, so each created
     * view starts from "00:00".
     */
    @JvmField
    var input: StringBuilder? = null

    // Appends the digit(s); when they don't fit a valid time, pads with "0" and tries again.
    fun appendDigits(digit: String): Spannable {
        // A two-character digit string first pads `input` to at least two characters. For example,
        // empty input and "00" give `input` "00", so the candidate becomes "0000".
        if (digit.length == 2) {
            when(input.toString().length.toInt()) {
                0 -> input?.append("00")
                1 -> input?.append("0")
            }
        }
        val temp = input.toString() + digit
        // The pattern checks the candidate string by its length; a fifth digit is not taken.
        when (temp.length) {
            1 -> pattern = Pattern.compile("[0-2]")
            2 -> pattern = Pattern.compile("[0-1]?[0-9]|[2][0-3]")
            3 -> pattern = Pattern.compile("([01]?[0-9]|2[0-3])([0-5])")
            4 -> pattern = Pattern.compile("([01]?[0-9]|2[0-3])([0-5][0-9])")
        }

        // When the candidate has five or more characters, no branch above runs and the pattern
        // from the previous length stays. A four-digit pattern cannot match five characters, so
        // the check fails.
        val matcher = pattern?.matcher(temp)
        if (matcher != null && matcher.matches()) {
            input?.append(digit)
        } else if (temp.length < 5) {
            // Pads with a zero and retries the same digit. For example, `input` "2" and digit "5"
            // give "25", which fails the two-digit pattern. Input becomes "20", the retry checks
            // "205", which passes, and the display shows "20:50". Each pad adds one character, so
            // the recursion stops once the candidate reaches five.
            input?.append(0)
            appendDigits(digit)
        }
        return formatTime(input.toString())
    }


    // Shows the time of up to four digits entered.
    fun updateActualCount(result: Spannable) {
        // Reassigning the current text keeps the display unchanged once more than four digits are
        // stored.
        val text = if (input.toString().length <= 4) result else binding.actualCount.text
        binding.actualCount.text = text
    }

    /**
     * Fills the missing positions with zeros: "2" gives "20:00", "205" gives "20:50" and "2059"
     * gives "20:59". Any length above four matches no branch and returns an empty string.
     */
    fun formatTime(inputTime: String): Spannable {
        var result = ""
        when (inputTime.length) {
            0 -> result = "00:00"
            1 -> {
                result += inputTime[0]
                result += "0:00"
            }
            2 -> {
                result += "" + inputTime[0] + inputTime[1]
                result += ":00"
            }
            3 -> {
                result += inputTime.substring(0, 2)
                result += ":"
                result += inputTime[2]
                result += "0"
            }
            4 -> {
                result += inputTime.substring(0, 2)
                result += ":"
                result += inputTime.substring(2, 4)
            }
        }
        return SpannableString(result)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        input = StringBuilder()
        // Each button gets a listener object holding this dialog and a number; the digit and edit
        // behaviour for each number is defined by those listener classes.
        binding.btn1.setOnClickListener(NumpadDigitListener(this, 0))
        binding.btn2.setOnClickListener(NumpadDigitListener(this, 2))
        binding.btn3.setOnClickListener(NumpadEditListener(this, 2))
        binding.btn4.setOnClickListener(NumpadDigitListener(this, 3))
        binding.btn5.setOnClickListener(NumpadEditListener(this, 3))
        binding.btn6.setOnClickListener(NumpadDigitListener(this, 4))
        binding.btn7.setOnClickListener(NumpadEditListener(this, 4))
        binding.btn8.setOnClickListener(NumpadDigitListener(this, 5))
        binding.btn9.setOnClickListener(NumpadEditListener(this, 5))
        binding.btn0.setOnClickListener(NumpadDigitListener(this, 6))
        binding.btnMinus.setOnClickListener(NumpadEditListener(this, 0))
        binding.btnPlus.setOnClickListener(NumpadDigitListener(this, 1))
        binding.btnBackspace.setOnClickListener(NumpadEditListener(this, 1))

        translate("t_choose_time") { binding.title.text = it }
        translate("t_confirm") { binding.confirmButton.text = it }

        binding.confirmButton.setOnClickWithThrottle(this.lifecycleScope) {
            // The callback comes back from the bundle that `show` filled under the same key.
            val shareLambda = arguments?.getSerializable("SHARE_LAMBDA") as? ((Date) -> Unit)
            pattern = Pattern.compile(timePattern)
            var time: Pair<Int, Int>? = null
            val matcher = pattern?.matcher(input.toString())
            // Hour and minute are read from the displayed text, not from `input`. For example,
            // "20:50" splits into 20 and 50.
            if ((binding.actualCount.text.split(":").toTypedArray().size == 2) ) time = Pair(binding.actualCount.text.split(":").toTypedArray()[0].toInt(), binding.actualCount.text.split(":").toTypedArray()[1].toInt())
            if (time != null) {
                // The calendar starts from the current moment, so the date is today, and seconds
                // and milliseconds keep their current values.
                val date = Calendar.getInstance()
                date[Calendar.HOUR_OF_DAY] = time.first
                date[Calendar.MINUTE] = time.second
                shareLambda?.let { it(date.time) }
            }
            // The dialog is dismissed whether or not a time was parsed or a callback was present.
            dismiss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): NumpadBinding {
        val view = inflater.inflate(R.layout.select_time_dialog, group, false)
        // `id` always holds the ID being looked up. When a view is missing, `run` exits and the
        // exception below names that ID's resource; the `return` inside `run` returns from
        // `createBinding` itself.
        var id = R.id.actualCount
        run {
            val actualCount = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.btn0
            val btn0 = ViewBindings.findChildViewById(view, id) as Button? ?: return@run
            id = R.id.btn1
            val btn1 = ViewBindings.findChildViewById(view, id) as Button? ?: return@run
            id = R.id.btn2
            val btn2 = ViewBindings.findChildViewById(view, id) as Button? ?: return@run
            id = R.id.btn3
            val btn3 = ViewBindings.findChildViewById(view, id) as Button? ?: return@run
            id = R.id.btn4
            val btn4 = ViewBindings.findChildViewById(view, id) as Button? ?: return@run
            id = R.id.btn5
            val btn5 = ViewBindings.findChildViewById(view, id) as Button? ?: return@run
            id = R.id.btn6
            val btn6 = ViewBindings.findChildViewById(view, id) as Button? ?: return@run
            id = R.id.btn7
            val btn7 = ViewBindings.findChildViewById(view, id) as Button? ?: return@run
            id = R.id.btn8
            val btn8 = ViewBindings.findChildViewById(view, id) as Button? ?: return@run
            id = R.id.btn9
            val btn9 = ViewBindings.findChildViewById(view, id) as Button? ?: return@run
            id = R.id.btnBackspace
            val btnBackspace = ViewBindings.findChildViewById(view, id) as ImageButton? ?: return@run
            id = R.id.btnMinus
            val btnMinus = ViewBindings.findChildViewById(view, id) as Button? ?: return@run
            id = R.id.btnPlus
            val btnPlus = ViewBindings.findChildViewById(view, id) as Button? ?: return@run
            id = R.id.confirm_button
            val confirmButton = ViewBindings.findChildViewById(view, id) as QuariRelButton? ?: return@run
            id = R.id.title
            val title = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            return NumpadBinding(view as LinearLayout, actualCount, btn0, btn1, btn2, btn3, btn4, btn5, btn6,
                    btn7, btn8, btn9, btnBackspace, btnMinus, btnPlus, confirmButton, title)
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * Puts the callback in the arguments under "SHARE_LAMBDA", which the confirm handler reads
         * back, and shows the sheet with the tag "selectTimeDialog".
         */
        fun show(fragmentManager: FragmentManager, shareLambda: ((Date) -> Unit)?) {
            val bundle = bundleOf(
                    "SHARE_LAMBDA" to shareLambda
            )
            val dialog = SelectTimeDialog()
            dialog.arguments = bundle
            dialog.show(fragmentManager, "selectTimeDialog")
        }

        /** The dialog's hour and minute ([timeOfDay], which it gives on today) on [day], the day picked before. */
        fun onDay(day: Calendar?, timeOfDay: Date): Date {
            // Cloning leaves the caller's calendar untouched. With a null `day`, the result falls
            // back to `timeOfDay` itself. For example, a day at 00:00 and a picked 14:30 give that
            // day at 14:30, with the day's seconds kept.
            val picked = Calendar.getInstance().apply { time = timeOfDay }
            return (day?.clone() as Calendar? ?: picked).apply {
                set(Calendar.HOUR_OF_DAY, picked[Calendar.HOUR_OF_DAY])
                set(Calendar.MINUTE, picked[Calendar.MINUTE])
            }.time
        }
    }
}
