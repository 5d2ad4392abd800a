package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.CartAccessError

/**
 * Reads fields by index 0 to 2. A null __typename throws via !!, while a null Error stays null.
 */
object DeviceMutationMapper2 : Function1<ResponseReader, EndShoppingMutation.DeviceMutation2> {
    override fun invoke(reader: ResponseReader) = EndShoppingMutation.DeviceMutation2(
            reader.readString(EndShoppingMutation.DeviceMutation2.RESPONSE_FIELDS[0])!!,
            // Raw values unknown to the enum fall back to its last constant
            reader.readString(EndShoppingMutation.DeviceMutation2.RESPONSE_FIELDS[1])?.let { raw -> CartAccessError.values().firstOrNull { it.rawValue == raw } ?: CartAccessError.values().last() },
            reader.readObject(EndShoppingMutation.DeviceMutation2.RESPONSE_FIELDS[2], DeviceMutation2Mapper))
}
