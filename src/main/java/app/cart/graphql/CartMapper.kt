package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object CartMapper : Function1<ResponseReader, EvreVelOperation.Cart> {
  public override operator fun invoke(reader: ResponseReader): EvreVelOperation.Cart = reader.run {
    // Both reads are required. A missing typename or fragment throws NullPointerException.
    val typename = readString(EvreVelOperation.Cart.FIELDS[0])!!
    val evreVelFragment = readFragment(EvreVelOperation.Cart.CartFragments.FIELDS[0], EvreVelFragmentMapper)!!
    val cartFragments = EvreVelOperation.Cart.CartFragments(evreVelFragment)
    EvreVelOperation.Cart(typename, cartFragments)
  }
}
