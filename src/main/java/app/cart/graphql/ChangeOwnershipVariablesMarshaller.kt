package app.cart.graphql

import cart.ScalarType

class ChangeOwnershipVariablesMarshaller(val mutation: ChangeOwnershipMutation) : s3.f_2 {
    override fun a(writer: s3.g_2) {
        // The name matches $token in the query, and the value is typed as the DeviceToken scalar.
        writer.g("token", ScalarType.DEVICETOKEN, mutation.token)
    }

}
