/*
 * Stand-in (stubs/android): pinedittextfield's LinePinField, which no registry serves. A PinField
 * that shows what is entered.
 */
package com.poovam.pinedittextfield

import android.content.Context
import android.util.AttributeSet

class LinePinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PinField(context, attrs)
