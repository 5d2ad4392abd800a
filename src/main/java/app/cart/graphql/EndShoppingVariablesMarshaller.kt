/*
 * Writes both EndShopping variables as custom scalars, token as DEVICETOKEN and idCart as ID,
 * under the names the query document declares.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import cart.CustomType as ScalarType

class EndShoppingVariablesMarshaller(val mutation: EndShoppingMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("token", ScalarType.DEVICETOKEN, mutation.token)
        writer.writeCustom("idCart", ScalarType.ID, mutation.idCart)
    }

}
