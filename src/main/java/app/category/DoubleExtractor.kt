package app.category

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a required Double field (the object was missing: written from its callers, the readers of
 * the bonus, price, cart and voucher fragments, which pass the field's value on as a non-null Double).
 */
object DoubleExtractor {
    fun fetchDouble(reader: ResponseReader, field: ResponseField): Double = reader.readDouble(field)!!
}
