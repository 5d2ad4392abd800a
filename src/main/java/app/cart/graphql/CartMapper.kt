package app.cart.graphql

internal object CartMapper : Function1<s3.l_2, EvreVelOperation.Cart> {
  public override operator fun invoke(reader: s3.l_2): EvreVelOperation.Cart = reader.run {
    // Both reads are required. A missing typename or fragment throws NullPointerException.
    val typename = c(EvreVelOperation.Cart.FIELDS[0])!!
    val evreVelFragment = a(EvreVelOperation.Cart.CartFragments.FIELDS[0], EvreVelFragmentMapper)!!
    val cartFragments = EvreVelOperation.Cart.CartFragments(evreVelFragment)
    EvreVelOperation.Cart(typename, cartFragments)
  }
}
