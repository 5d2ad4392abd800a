/*
 * Turns one response object into a DeleteCartMutation.DeviceMutationNode. It reads the required
 * typename and an optional error string, then maps that string onto a CartIdAccessError constant.
 */
package app.cart.graphql

import cart.CartIdAccessError
import com.apollographql.apollo.api.internal.ResponseReader

object DeviceTypeAdapter : Function1<ResponseReader, DeleteCartMutation.DeviceMutationNode> {

    override fun invoke(reader: ResponseReader): DeleteCartMutation.DeviceMutationNode {
        val fields = DeleteCartMutation.DeviceMutationNode.FIELDS
        val typename = reader.readString(fields[0])!!
        val error = reader.readString(fields[1])
        val errorObj = if (error != null) {
            // A non-null error string that matches no rawValue becomes UNKNOWN__ rather than
            // failing, so new server values still parse.
            CartIdAccessError.values().find { it.rawValue == error } ?: CartIdAccessError.UNKNOWN__
        } else {
            null
        }
        return DeleteCartMutation.DeviceMutationNode(typename, errorObj)
    }

}
