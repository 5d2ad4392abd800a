/*
 * Maps a response object into AddItemsToCartMutation.NestedDeviceMutation from a required type
 * name and an optional error string. The error string is matched to a CartError by raw value;
 * unmatched values become UNKNOWN__ and an absent field stays null. Unlike DeviceQueryMapper, the
 * enum constant itself is kept.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.CartError

internal object ErrorMapper : Function1<ResponseReader, AddItemsToCartMutation.NestedDeviceMutation> {
  public override operator fun invoke(reader: ResponseReader): AddItemsToCartMutation.NestedDeviceMutation = reader.run {
    val fields = AddItemsToCartMutation.NestedDeviceMutation.fields
    // A missing type name throws here through `!!`.
    val typename = readString(fields[0])!!
    // Raw values without a matching constant fall back to UNKNOWN__.
    val error = readString(fields[1])?.let { rawValue ->
      CartError.values().firstOrNull { it.rawValue == rawValue } ?: CartError.UNKNOWN__
    }
    AddItemsToCartMutation.NestedDeviceMutation(typename, error)
  }
}
