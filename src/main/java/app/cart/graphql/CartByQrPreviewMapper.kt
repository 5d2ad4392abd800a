/*
 * Turns one GraphQL response object into a GetCartPreview: the typename is required, the error
 * text becomes a CartLookupError, and the cart object is read through ItemDataAdapter.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.CartLookupError

fun CartByQrPreviewMapper(reader: ResponseReader): GetCartByQrQuery.GetCartPreview =
    reader.run {
      val __typename = readString(GetCartByQrQuery.GetCartPreview.FIELDS[0])!!
      val error = readString(GetCartByQrQuery.GetCartPreview.FIELDS[1])
      val cart = readObject(GetCartByQrQuery.GetCartPreview.FIELDS[2], ItemDataAdapter)
      // An error string that matches no rawValue becomes UNKNOWN__, and a null error stays null.
      GetCartByQrQuery.GetCartPreview(
          typename = __typename,
          errors = error?.let { restrictedValue ->
            CartLookupError.values().find { it.rawValue == restrictedValue } ?:
                CartLookupError.UNKNOWN__
          } ,
          cart = cart
      )
    }
