/*
 * Builds a GetCartDetailQuery.Cart from a response reader by reading the required type name and
 * one required fragment through EvreVelFragmentMapper. Either value missing throws a
 * NullPointerException through the `!!` checks.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.cart.EvreVelFragmentMapper

internal object CartMapper : Function1<ResponseReader, GetCartDetailQuery.Cart> {
  public override operator fun invoke(reader: ResponseReader): GetCartDetailQuery.Cart = reader.run {
    val typename = readString(GetCartDetailQuery.Cart.fields[0])!!
    val evreVelFragment = readFragment(GetCartDetailQuery.Cart.Fragments.fields[0], EvreVelFragmentMapper)!!
    // The fragment wrapper has to be built before the Cart, which takes the type name and this
    // wrapper.
    val cartFragments = GetCartDetailQuery.Cart.Fragments(evreVelFragment)
    GetCartDetailQuery.Cart(typename, cartFragments)
  }
}
