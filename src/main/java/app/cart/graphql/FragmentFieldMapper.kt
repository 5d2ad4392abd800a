/*
 * Builds a GetCartByQrQuery.Owner from a response object by reading its required __typename and
 * then the AccessRight fragment through ForwardingAdapter. The !! on each read throws if either
 * value is missing.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
object FragmentFieldMapper : (ResponseReader) -> GetCartByQrQuery.Owner {

    override fun invoke(reader: ResponseReader): GetCartByQrQuery.Owner {
        val path = GetCartByQrQuery.Owner.FIELDS[0]
        val __typename = reader.readString(path)!!

        val accessRightFragment = reader.readFragment(GetCartByQrQuery.Owner.Fragments.FIELDS[0], ForwardingAdapter)!!

        return GetCartByQrQuery.Owner(
            typename = __typename,
            fragments = GetCartByQrQuery.Owner.Fragments(accessRightFragment)
        )
    }
}
