package json.stream

import q3.l_2
import q3.p_2

/**
 * Contravariant in T: an Emitter of a supertype can stand in for an Emitter of a subtype.
 */
interface Emitter<in T> {
    fun emitValue(value: Any?)
    fun emitInt(value: Int)
    fun emitBoolean()
    fun emitDouble()
    fun emitList(values: List<*>)
    fun emitNestedBlock(field: p_2, block: l_2.b_2)
    fun emitNamedValue(field: p_2, value: T)
    fun emitNamedTyped(field: p_2, value: T)
    fun emitNested(field: p_2, block: l_2.b_2)
}
