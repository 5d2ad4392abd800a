/*
 * Maps a response reader into AddItemToCartMutation.Data by reading the required root object with
 * DeviceMutationRootReader; a null result makes the !! throw.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/** Response field mapper for [AddItemToCartMutation.Data]. */
    class AddItemToCartDataAdapter : ResponseFieldMapper<AddItemToCartMutation.Data> {
        
        override fun map(reader: ResponseReader): AddItemToCartMutation.Data {
            return AddItemToCartMutation.Data(reader.readObject(AddItemToCartMutation.Data.FIELDS[0], DeviceMutationRootReader)!!)
        }
    }
