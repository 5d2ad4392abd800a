/*
 * Stand-in (stubs/android): pinedittextfield's PinField, which no registry serves. Written from the
 * app's callers: an edit text of numberOfFields characters that tells its listener when it is full.
 */
package com.poovam.pinedittextfield

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class PinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    var numberOfFields: Int = 4
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    private var onTextCompleteListener: OnTextCompleteListener? = null

    init {
        numberOfFields = numberOfFields
    }

    fun setOnTextCompleteListener(listener: OnTextCompleteListener?) {
        onTextCompleteListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (text != null && text.length == numberOfFields) onTextCompleteListener?.onTextComplete(text.toString())
    }

    interface OnTextCompleteListener {
        fun onTextComplete(enteredText: String)
    }
}
