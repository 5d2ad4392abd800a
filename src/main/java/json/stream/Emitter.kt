/*
 * Defines how to emit scalar, list and named values for each ResponseField. Because T is declared
 * in, an Emitter<Any> can stand in for any Emitter<T>.
 */
package json.stream

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
interface Emitter<in T> {
    fun emitValue(value: Any?)
    fun emitInt(value: Int)
    fun emitBoolean()
    fun emitDouble()
    fun emitList(values: List<*>)
    fun emitNestedBlock(field: ResponseField, block: Operation.Variables)
    fun emitNamedValue(field: ResponseField, value: T)
    fun emitNamedTyped(field: ResponseField, value: T)
    fun emitNested(field: ResponseField, block: Operation.Variables)
}
