/*
 * Builds AddItemToCartMutation.AddItemFields from a response reader. It reads the required
 * __typename, then matches the optional result string against ItemCartError rawValues, so text
 * that matches no constant becomes UNKNOWN__ and an absent field stays null.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.ItemCartError

object DeleteCartItemDataReader : Function1<ResponseReader, AddItemToCartMutation.AddItemFields> {
  override operator fun invoke(reader: ResponseReader): AddItemToCartMutation.AddItemFields {
    val fields = AddItemToCartMutation.AddItemFields.FIELDS
    // The !! throws if __typename is missing or null in the response.
    val typename = reader.readString(fields[0])!!
    var tmpAddCartItem: String? = reader.readString(fields[1])
    val addCartItem: ItemCartError? = if (tmpAddCartItem != null) {
      var result: ItemCartError? = null
      // This scans every constant in order, and the first constant whose rawValue equals the text
      // is kept.
      for (item in ItemCartError.values()) {
        if (item.rawValue == tmpAddCartItem) {
          result = item
          break
        }
      }
      result ?: ItemCartError.UNKNOWN__
    } else {
      null
    }
    return AddItemToCartMutation.AddItemFields(
      typename = typename,
      addOrUpdateCartItem = addCartItem
    )
  }
}
