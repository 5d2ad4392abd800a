/*
 * Reads the inner DeleteItemsFromCartMutation.DeviceMutationResult that
 * DeleteItemsDeviceMutationReader reaches at fields[2]. It takes a required __typename and the
 * DeleteCartItem status string, which is matched to an ItemCartError by rawValue.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.ItemCartError

object DeviceMutationResultTypeReader :
    Function1<ResponseReader, DeleteItemsFromCartMutation.DeviceMutationResult> {
  override operator fun invoke(reader: ResponseReader): DeleteItemsFromCartMutation.DeviceMutationResult {
    val fields = DeleteItemsFromCartMutation.DeviceMutationResult.FIELDS
    val typename = reader.readString(fields[0])!!
    var tmpDeleteCartItem: String? = reader.readString(fields[1])
    val deleteCartItem: ItemCartError? = if (tmpDeleteCartItem != null) {
      var result: ItemCartError? = null
      for (item in ItemCartError.values()) {
        if (item.rawValue == tmpDeleteCartItem) {
          result = item
          break
        }
      }
      // Text that matches no constant becomes UNKNOWN__, and an absent field stays null.
      result ?: ItemCartError.UNKNOWN__
    } else {
      null
    }
    return DeleteItemsFromCartMutation.DeviceMutationResult(
      typename = typename,
      deleteCartItem = deleteCartItem
    )
  }
}
