package app.cart.graphql

import cart.ScalarType

class EndShoppingVariablesMarshaller(val mutation: EndShoppingMutation) : s3.f_2 {
    override fun a(writer: s3.g_2) {
        // Names mirror the $token and $idCart variables. idCart is written as the ID scalar.
        writer.g("token", ScalarType.DEVICETOKEN, mutation.token)
        writer.g("idCart", ScalarType.ID, mutation.idCart)
    }

}
