package app.cart.graphql

object DeleteCartItemReader : Function1<s3.l_2, GetCartDetailQuery.DeviceQueryNode> {
  override operator fun invoke(reader: s3.l_2): GetCartDetailQuery.DeviceQueryNode {
    val fields = GetCartDetailQuery.DeviceQueryNode.FIELDS
    val typename = reader.c(fields[0])!!
    // !! throws if the object at fields[1] is absent. Only the typename and this object are read.
    val getCart = reader.h(fields[1], DeviceErrorReader)!!
    return GetCartDetailQuery.DeviceQueryNode(
      typename = typename,
      getCart = getCart
    )
  }
}
