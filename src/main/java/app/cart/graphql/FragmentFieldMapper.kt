package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
object FragmentFieldMapper : (ResponseReader) -> CartOwnerOperation.OwnerParams {

    override fun invoke(reader: ResponseReader): CartOwnerOperation.OwnerParams {
        val path = CartOwnerOperation.OwnerParams.FIELDS[0]
        val __typename = reader.readString(path)!!

        // The AccessRight fragment is asserted non-null, so a response without it throws here
        // instead of returning.
        val accessRightFragment = reader.readFragment(CartOwnerOperation.OwnerParams.Fragments.FIELDS[0], AccessRightFragmentMapper)!!

        return CartOwnerOperation.OwnerParams(
            __typename = __typename,
            fragments = CartOwnerOperation.OwnerParams.Fragments(accessRightFragment)
        )
    }
}
