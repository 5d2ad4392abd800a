/*
 * EditText that notifies every registered PasteListener after a paste from the text context menu.
 * The superclass handles the action first, and its result is returned unchanged; other menu
 * actions notify no one.
 */
package com.quarirel.core.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.badge.PasteListener

class EditTextMonitor(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    val listeners = ArrayList<PasteListener>()

    override fun onTextContextMenuItem(id: Int): Boolean {
        val result = super.onTextContextMenuItem(id)

        if (id == android.R.id.paste) {
            listeners.forEach { it.onPaste() }
        }

        return result
    }

}
