/*
 * Copies a collection's elements into object arrays by iterating. If the iterator yields more or
 * fewer elements than the reported size, the result still holds exactly the elements read. Both
 * functions start from the reported size, grow by about half when the iterator outlasts the array,
 * and trim to the number actually read.
 */
package app.collections

import com.quarirel.mojemetrosk.R
import java.util.Arrays

@JvmField
val ANGLE_ATTRS = intArrayOf(R.attr.angle)

@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any>(0)

fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        if (array.size > 0) array[0] = null
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    // When the caller's array is too small, a new one with the same runtime component type is made
    // at the reported size.
    var newArray = if (size <= array.size) array else java.lang.reflect.Array.newInstance(
        array.javaClass.componentType, size
    ) as Array<Any?>
    var index = 0
    while (true) {
        newArray[index++] = iterator.next()
        if (index >= newArray.size) {
            if (!iterator.hasNext()) {
                return newArray
            }
            // Grow by about half, capped just below Int.MAX_VALUE
            var newSize = (index * 3 + 1) ushr 1
            // For example, index 10 grows to 15. newSize fails to exceed index only once the
            // arithmetic wraps near Int.MAX_VALUE.
            if (newSize <= index) {
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            newArray = Arrays.copyOf(newArray, newSize)
        } else if (!iterator.hasNext()) {
            // The caller's array keeps its length, and the null written after the last element
            // marks where the copy ends.
            if (newArray === array) {
                array[index] = null
                return array
            }
            return newArray.copyOf(index)
        }
    }
}

fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) return EMPTY_ARRAY
    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var newArray = arrayOfNulls<Any>(size)
    var index = 0
    while (true) {
        newArray[index++] = iterator.next()
        if (index >= newArray.size) {
            if (!iterator.hasNext()) {
                return newArray
            }
            // Grow by about half, capped just below Int.MAX_VALUE
            var newSize = (index * 3 + 1) ushr 1
            if (newSize <= index) {
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            newArray = Arrays.copyOf(newArray, newSize)
        } else if (!iterator.hasNext()) {
            return newArray.copyOf(index)
        }
    }
}
