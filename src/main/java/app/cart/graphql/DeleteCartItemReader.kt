/*
 * Reads GetCartDetailQuery.DeviceQueryNode: the __typename string and the nested getCart object,
 * which DeviceErrorReader parses. Both must be present, because each !! throws on null.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object DeleteCartItemReader : Function1<ResponseReader, GetCartDetailQuery.DeviceQueryNode> {
  override operator fun invoke(reader: ResponseReader): GetCartDetailQuery.DeviceQueryNode {
    val fields = GetCartDetailQuery.DeviceQueryNode.fields
    val typename = reader.readString(fields[0])!!
    val getCart = reader.readObject(fields[1], DeviceErrorReader)!!
    return GetCartDetailQuery.DeviceQueryNode(
      typename = typename,
      getCart = getCart
    )
  }
}
