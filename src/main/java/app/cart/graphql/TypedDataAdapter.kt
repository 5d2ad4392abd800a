package app.cart.graphql

/**
 * The fragment is read through reader.a with CartAdapter, and a null there throws.
 */
val TypedDataAdapter: (s3.l_2) -> CreateCartMutation.CreateCart = { reader ->
    CreateCartMutation.CreateCart(
        reader.c(CreateCartMutation.CreateCart.FIELDS[0])!!,
        CreateCartMutation.CreateCart.Fragments(
            reader.a(CreateCartMutation.CreateCart.Fragments.FIELDS[0], CartAdapter)!!
        )
    )
}
