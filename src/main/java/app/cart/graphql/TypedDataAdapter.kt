/*
 * Reads CreateCartMutation.CreateCart: a required type name plus a Fragments holder whose cart
 * fragment is read by CartAdapter.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The !! on readFragment requires the fragment to be present in every response.
 */
val TypedDataAdapter: (ResponseReader) -> CreateCartMutation.CreateCart = { reader ->
    CreateCartMutation.CreateCart(
        reader.readString(CreateCartMutation.CreateCart.FIELDS[0])!!,
        CreateCartMutation.CreateCart.Fragments(
            reader.readFragment(CreateCartMutation.CreateCart.Fragments.FIELDS[0], CartAdapter)!!
        )
    )
}
