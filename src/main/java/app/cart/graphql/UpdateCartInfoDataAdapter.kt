/*
 * Maps a response reader into UpdateCartInfoMutation.Data by reading the required root
 * DeviceMutation object with DeviceMutationLegacyReader; a null result makes the !! throw.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/** Response field mapper for [UpdateCartInfoMutation.Data]. */
    class UpdateCartInfoDataAdapter : ResponseFieldMapper<UpdateCartInfoMutation.Data> {
        
        override fun map(reader: ResponseReader): UpdateCartInfoMutation.Data {
            return UpdateCartInfoMutation.Data(reader.readObject(UpdateCartInfoMutation.Data.FIELDS[0], DeviceMutationLegacyReader)!!)
        }
    }
