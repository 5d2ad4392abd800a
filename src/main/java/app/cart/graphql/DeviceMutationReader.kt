/*
 * Reads the DeviceMutation object of an AddItemsToCart response into
 * AddItemsToCartMutation.DeviceMutationResult. It takes fields by position in
 * DeviceMutationResult.fields and hands the nested object to ErrorMapper.
 */
package app.cart.graphql

import com.apollographql.apollo.api.ResponseField
import cart.DeviceError
import com.apollographql.apollo.api.internal.ResponseReader as JsonReader2

object DeviceMutationReader : (JsonReader2) -> AddItemsToCartMutation.DeviceMutationResult {
    override fun invoke(reader: JsonReader2): AddItemsToCartMutation.DeviceMutationResult {
        val __typename = reader.readString(AddItemsToCartMutation.DeviceMutationResult.fields!!.get(0))!!

        // The string is matched against DeviceError raw values and stored as ordinal plus one, so
        // the first constant gives 1. An unmatched string keeps UNKNOWN__ and yields its ordinal
        // plus one. A missing string leaves error null, so 0 is never produced.
        val error = reader.readString(AddItemsToCartMutation.DeviceMutationResult.fields!!.get(1))?.let {
            var enumValue = DeviceError.UNKNOWN__
            for (enum in DeviceError.values()) {
                if (enum.rawValue == it) {
                    enumValue = enum
                    break
                }
            }
            enumValue.ordinal + 1
        }

        // ErrorMapper builds the NestedDeviceMutation that the constructor expects.
        val deviceMutation = reader.readObject(AddItemsToCartMutation.DeviceMutationResult.fields!!.get(2), ErrorMapper)

        return AddItemsToCartMutation.DeviceMutationResult(__typename, error, deviceMutation)
    }
}
