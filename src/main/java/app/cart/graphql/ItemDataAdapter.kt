package app.cart.graphql

/**
 * All five fields are required, so any null throws.
 */
val ItemDataAdapter: (s3.l_2) -> GetCartByQrQuery.Cart = { reader ->
    val fields = GetCartByQrQuery.Cart.FIELDS
    GetCartByQrQuery.Cart(
        reader.c(fields[0])!!,
        reader.d<String>(fields[1] as q3.p_2.d_2)!!,
        reader.c(fields[2])!!,
        reader.c(fields[3])!!,
        reader.h(fields[4], CartCreator)!!
    )
}
