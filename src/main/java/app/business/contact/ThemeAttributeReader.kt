package app.business.contact

import android.content.res.TypedArray

/**
 * Reads a colour from the attributes that a theme resolved, and recycles them (written from its
 * callers: the class was missing).
 */
object ThemeAttributeReader {
    fun read(attributes: TypedArray, index: Int, defaultColor: Int): Int =
        try {
            attributes.getColor(index, defaultColor)
        } finally {
            attributes.recycle()
        }

    /** The name that the attribute list and the home screen call. */
    fun readColor(attributes: TypedArray, index: Int, defaultColor: Int): Int = read(attributes, index, defaultColor)
}
