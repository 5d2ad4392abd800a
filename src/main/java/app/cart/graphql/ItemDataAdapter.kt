/*
 * Reads GetCartByQrQuery.Cart: four required scalars, then a required object read by
 * FragmentFieldMapper.
 */
package app.cart.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The cast to CustomTypeField is needed because readCustomType accepts only that field kind.
 */
val ItemDataAdapter: (ResponseReader) -> GetCartByQrQuery.Cart = { reader ->
    val fields = GetCartByQrQuery.Cart.FIELDS
    GetCartByQrQuery.Cart(
        reader.readString(fields[0])!!,
        reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
        reader.readString(fields[2])!!,
        reader.readString(fields[3])!!,
        reader.readObject(fields[4], FragmentFieldMapper)!!
    )
}
