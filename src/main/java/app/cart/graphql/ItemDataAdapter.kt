package app.cart.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * All five fields are required, so any null throws.
 */
val ItemDataAdapter: (ResponseReader) -> GetCartByQrQuery.Cart = { reader ->
    val fields = GetCartByQrQuery.Cart.FIELDS
    GetCartByQrQuery.Cart(
        reader.c(fields[0])!!,
        reader.d<String>(fields[1] as ResponseField.CustomTypeField)!!,
        reader.c(fields[2])!!,
        reader.c(fields[3])!!,
        reader.h(fields[4], CartCreator)!!
    )
}
