package app.cart.graphql

import cart.ItemCartError

object DeviceMutationResultTypeReader :
    Function1<s3.l_2, DeleteItemsFromCartMutation.DeviceMutationResult> {
  override operator fun invoke(reader: s3.l_2): DeleteItemsFromCartMutation.DeviceMutationResult {
    val fields = DeleteItemsFromCartMutation.DeviceMutationResult.FIELDS
    val typename = reader.c(fields[0])!!
    var tmpDeleteCartItem: String? = reader.c(fields[1])
    // DeleteCartItem is nullable. A label not found in ItemCartError.values() becomes UNKNOWN__
    // rather than throwing, and a missing value stays null.
    val deleteCartItem: ItemCartError? = if (tmpDeleteCartItem != null) {
      var result: ItemCartError? = null
      for (item in ItemCartError.values()) {
        if (item.label == tmpDeleteCartItem) {
          result = item
          break
        }
      }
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
