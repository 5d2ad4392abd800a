package com.quarirel.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The frame over the camera's picture that marks where a code is read (written from the scan
 * screen's layout: the class was missing).
 */
class RectOverlayView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = width / 8f
        canvas.drawRect(inset, height / 3f, width - inset, height * 2 / 3f, paint)
    }
}
