/*
 * Converts GraphQL custom scalars in three modes fixed at construction. TYPE_STRING decodes colour
 * strings into Android colour ints, TYPE_INT maps numbers to Int, and any other type maps
 * millisecond timestamps to and from whole seconds.
 */
package app.converters

import android.graphics.Color
import java.math.BigDecimal
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

class MixedValueConverter(private val converterType: Int) : CustomTypeAdapter<Any> {
    override fun encode(value: Any): CustomTypeValue<*> {
        return when (converterType) {
            TYPE_STRING -> CustomTypeValue.GraphQLString(value as String)
            // In this mode encode expects the value already wrapped in a CustomTypeValue whose
            // payload is an Int, not a bare Int.
            TYPE_INT -> CustomTypeValue.GraphQLNumber((value as CustomTypeValue<*>).value as Int)
            // Milliseconds are sent as whole seconds
            else -> CustomTypeValue.GraphQLString((value as Long / 1000).toString())
        }
    }

    override fun decode(value: CustomTypeValue<*>): Any {
        return when (converterType) {
            TYPE_STRING -> try {
                Color.parseColor(value.value as String)
            } catch (e: IllegalArgumentException) {
                // An unparseable colour string falls back to a fixed colour instead of throwing.
                Color.parseColor("#00000000")
            }
            // Anything that is not a number decodes as 0.
            TYPE_INT -> (value.value as? Number)?.toInt() ?: 0
            else -> {
                val timeStamp = value.value as? BigDecimal
                // Seconds are scaled back to milliseconds, so 1700 sent as "1" decodes as 1000. A
                // missing or non-BigDecimal value gives 0.
                timeStamp?.longValueExact()?.times(1000L) ?: 0
            }
        }

    }

    companion object {
        const val TYPE_STRING = 0
        const val TYPE_INT = 1
    }
}
