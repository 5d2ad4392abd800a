/*
 * Maps the root of an EndShopping reply by reading the DeviceMutation object with
 * EndShoppingDeviceMutationMapper. A null result throws through the !! assertion.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndShoppingResponseMapper : ResponseFieldMapper<EndShoppingMutation.Data> {
    override fun map(reader: ResponseReader): EndShoppingMutation.Data {
        return EndShoppingMutation.Data(
                reader.readObject(EndShoppingMutation.Data.FIELDS[0], EndShoppingDeviceMutationMapper)!!
        )
    }
}
