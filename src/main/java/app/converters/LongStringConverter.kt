/*
 * Converts GraphQL custom scalar values in one of two modes fixed at construction. TYPE_LONG maps
 * between Long and GraphQLNumber, and any other type passes strings through unchanged.
 */
package app.converters

import app.crashreport.CrashReporter
import java.math.BigDecimal
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

class LongStringConverter(private val converterType: Int) : CustomTypeAdapter<Any> {
    override fun encode(value: Any): CustomTypeValue<*> {
        return when (converterType) {
            TYPE_LONG -> CustomTypeValue.GraphQLNumber(value as Long)
            else -> CustomTypeValue.GraphQLString(value as String)
        }
    }

    override fun decode(value: CustomTypeValue<*>): Any {
        return when (converterType) {
            TYPE_LONG -> try {
                (value.value as BigDecimal).longValueExact()
            } catch (e: Exception) {
                // longValueExact throws for a fractional or out-of-range number, and the cast
                // fails for a non-BigDecimal. Either way the failure is reported and 0 is returned
                // instead.
                val message = "Wrong date format ${value.value}"
                CrashReporter.recordException(Exception(message), null)
                0L
            }
            else -> value.value as String
        }
    }

    companion object {
        const val TYPE_LONG = 0
    }
}
