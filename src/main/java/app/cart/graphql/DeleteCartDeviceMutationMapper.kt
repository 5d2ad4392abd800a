/*
 * Builds the DeleteCart mutation's DeviceMutationData from a response reader, reading fields in
 * DeviceMutationData.FIELDS order; DeleteCartMutation.responseFieldMapper hands this lambda to
 * readObject.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.DeviceError as DeviceMutationError

internal val DeleteCartDeviceMutationMapper: (ResponseReader) -> DeleteCartMutation.DeviceMutationData =
    { reader ->
      reader.run {
        val __typename = readString(DeleteCartMutation.DeviceMutationData.FIELDS[0])!!
        val error = readString(DeleteCartMutation.DeviceMutationData.FIELDS[1])
        val deviceMutation = readObject(DeleteCartMutation.DeviceMutationData.FIELDS[2], DeviceTypeAdapter)
        // The error is stored as the matched DeviceError's ordinal plus one, so the first constant
        // gives 1 and an unmatched string gives UNKNOWN__'s ordinal plus one; null stays null.
        DeleteCartMutation.DeviceMutationData(
            typename = __typename,
            error = error?.let { restrictedValue ->
              (DeviceMutationError.values().find { it.rawValue == restrictedValue } ?:
                  DeviceMutationError.UNKNOWN__).ordinal + 1
            } ,
            deviceMutation = deviceMutation
        )
      }
    }
