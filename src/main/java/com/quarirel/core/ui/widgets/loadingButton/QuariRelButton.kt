package com.quarirel.core.ui.widgets.loadingButton

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton

/**
 * The app's button: a frame holding the button face and a progress indicator. While loading, the
 * indicator replaces the text and the button takes no clicks. Click listeners are set on the
 * frame itself; the face passes touches on to it.
 */
class QuariRelButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // The face takes the text and style of the layout's attributes, but not the frame's id or
    // visibility.
    private val face = AppCompatButton(context, attrs).apply {
        id = View.NO_ID
        visibility = View.VISIBLE
        isClickable = false
        isFocusable = false
        isDuplicateParentStateEnabled = true
    }

    private val progress = ProgressBar(context).apply {
        isIndeterminate = true
        visibility = View.GONE
    }

    // The state that the screen set with setActive, at first the layout's android:enabled (which
    // the face reads); the end of a loading gives it back.
    private var active = face.isEnabled
    private var loading = false

    init {
        addView(face, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        isClickable = true
        isEnabled = active
    }

    var text: CharSequence
        get() = face.text
        set(value) {
            face.text = value
        }

    fun setText(text: String) {
        face.text = text
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        face.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        isEnabled = active && !loading
    }

    /**
     * An active button takes clicks; an inactive one is greyed out.
     */
    fun setActive(active: Boolean) {
        this.active = active
        isEnabled = active && !loading
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        face.isEnabled = enabled
    }
}
