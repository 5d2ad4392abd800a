package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.CartShoppingError

fun EnumResultMapper(reader: ResponseReader): StartShoppingMutation.DeviceMutationShopping =
    reader.run {
      // __typename is required, and a null read throws.
      val __typename = readString(StartShoppingMutation.DeviceMutationShopping.FIELDS[0])!!
      val startShopping = readString(StartShoppingMutation.DeviceMutationShopping.FIELDS[1])
      // A label matching no CartShoppingError becomes UNKNOWN__ rather than failing. Null stays
      // null.
      StartShoppingMutation.DeviceMutationShopping(
          __typename = __typename,
          startShopping = startShopping?.let { restrictedValue ->
            CartShoppingError.values().find { it.label == restrictedValue } ?:
                CartShoppingError.UNKNOWN__
          }
      )
    }
