/*
 * Growable array of atomic slots where reads past the end give null. A write past the end copies
 * into a new array sized double the old size or index + 1, whichever is larger: with size 4, index
 * 5 gives 8 and index 10 gives 11.
 */
package app.coroutines

import java.util.concurrent.atomic.AtomicReferenceArray

internal class ConcurrentArray<T>(initialSize: Int) {
    @Volatile
    private var array = AtomicReferenceArray<T>(initialSize)

    fun getOrNull (index: Int): T? = if (index < array.length()) array[index] else null

    fun set (index: Int, element: T) {
        val array = this.array
        val size = array.length()

        if (index < size) {
            array[index] = element
        } else {
            val newsize = if (index + 1 < size * 2) size * 2 else index + 1
            val new = AtomicReferenceArray<T>(newsize)
            for (index in 0 until size) new.set(index, array[index])
            new[index] = element
            this.array = new
        }
    }

    fun size (): Int = array.length()
}
