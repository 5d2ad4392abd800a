/*
 * Declares a single-method contract for accepting one untyped data value, which may be null.
 */
package app.common

interface DataSetter {
    fun setData(data: Any?)
}
