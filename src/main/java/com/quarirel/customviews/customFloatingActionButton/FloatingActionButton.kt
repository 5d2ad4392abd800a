package com.quarirel.customviews.customFloatingActionButton

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The main screen's round button: an image view whose icon and type its screen sets.
 */
class FloatingActionButton(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private var type = 0

    fun setFabType(type: Int) {
        this.type = type
    }

    fun setFabIcon(icon: Drawable) {
        setImageDrawable(icon)
    }
}
