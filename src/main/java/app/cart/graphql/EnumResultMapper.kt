/*
 * Reads a StartShoppingMutation.DeviceMutation1: __typename is required, so the !! throws when it
 * is missing. The StartShopping string becomes the CartShoppingError with that rawValue, becomes
 * UNKNOWN__ when none matches, and stays null when absent.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.CartShoppingError

fun EnumResultMapper(reader: ResponseReader): StartShoppingMutation.DeviceMutation1 =
    reader.run {
      val __typename = readString(StartShoppingMutation.DeviceMutation1.FIELDS[0])!!
      val startShopping = readString(StartShoppingMutation.DeviceMutation1.FIELDS[1])
      StartShoppingMutation.DeviceMutation1(
          __typename = __typename,
          startShopping = startShopping?.let { restrictedValue ->
            CartShoppingError.values().find { it.rawValue == restrictedValue } ?:
                CartShoppingError.UNKNOWN__
          }
      )
    }
