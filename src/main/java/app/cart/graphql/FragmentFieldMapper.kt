package app.cart.graphql

import json.stream.l_2

object FragmentFieldMapper : (l_2) -> CartOwnerOperation.OwnerParams {

    override fun invoke(reader: l_2): CartOwnerOperation.OwnerParams {
        val path = CartOwnerOperation.OwnerParams.FIELDS[0]
        val __typename = reader.c(path)!!

        // The AccessRight fragment is asserted non-null, so a response without it throws here
        // instead of returning.
        val accessRightFragment = reader.a(CartOwnerOperation.OwnerParams.Fragments.FIELDS[0], AccessRightFragmentMapper)!!

        return CartOwnerOperation.OwnerParams(
            __typename = __typename,
            fragments = CartOwnerOperation.OwnerParams.Fragments(accessRightFragment)
        )
    }
}
