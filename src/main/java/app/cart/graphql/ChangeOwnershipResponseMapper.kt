/*
 * Maps the root of a ChangeOwnership reply by reading the DeviceMutation object through
 * DeviceMutationPayloadMapper. An absent object throws through the !! assertion.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChangeOwnershipResponseMapper : ResponseFieldMapper<ChangeOwnershipMutation.Data> {
    override fun map(reader: ResponseReader): ChangeOwnershipMutation.Data {
        return ChangeOwnershipMutation.Data(
                reader.readObject(ChangeOwnershipMutation.Data.FIELDS[0], DeviceMutationPayloadMapper())!!
        )
    }
}
