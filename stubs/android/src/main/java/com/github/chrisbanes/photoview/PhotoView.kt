/*
 * Stand-in (stubs/android): PhotoView's zoomable image view, which no registry serves. The app only
 * finds and shows it as an ImageView; a pinch scales the picture about the fingers.
 */
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaleType = ScaleType.MATRIX
            imageMatrix = Matrix(imageMatrix).apply { postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY) }
            invalidate()
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean = scaleDetector.onTouchEvent(event) || super.onTouchEvent(event)
}
