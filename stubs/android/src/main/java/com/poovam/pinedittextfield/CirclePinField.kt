/*
 * Stand-in (stubs/android): pinedittextfield's CirclePinField, which no registry serves. A PinField
 * that hides what is entered, one dot a character.
 */
package com.poovam.pinedittextfield

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet

class CirclePinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PinField(context, attrs) {

    init {
        transformationMethod = PasswordTransformationMethod.getInstance()
    }

    override fun setInputType(type: Int) {
        super.setInputType(type)
        transformationMethod = PasswordTransformationMethod.getInstance()
    }
}
