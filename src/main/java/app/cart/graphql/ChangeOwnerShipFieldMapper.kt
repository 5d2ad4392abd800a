/*
 * Reads the inner ChangeOwnerShip payload: the required type name, then the ChangeOwnerShip string
 * converted into an UnauthorizedError constant.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import cart.UnauthorizedError

internal class ChangeOwnerShipFieldMapper : Function1<ResponseReader, ChangeOwnershipMutation.ChangeOwnerShipField> {
    override fun invoke(reader: ResponseReader): ChangeOwnershipMutation.ChangeOwnerShipField {
        val typename: String = reader.readString(ChangeOwnershipMutation.ChangeOwnerShipField.FIELDS[0])!!

        val changeOwnerShip = reader.readString(ChangeOwnershipMutation.ChangeOwnerShipField.FIELDS[1])
        // The constant is matched on rawValue, an unknown string becomes UNKNOWN__, and an absent
        // field stays null. Unlike the outer Error field, the enum constant itself is kept rather
        // than a number.
        return ChangeOwnershipMutation.ChangeOwnerShipField(
                typename = typename,
                changeOwnerShip = changeOwnerShip?.let { UnauthorizedError.values().find { o -> o.rawValue == it }
                        ?: UnauthorizedError.UNKNOWN__ }
        )
    }
}
