/*
 * Writes the single token variable as the DEVICETOKEN custom scalar, under the name the query
 * declares as $token.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import cart.CustomType as ScalarType

class ChangeOwnershipVariablesMarshaller(val mutation: ChangeOwnershipMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("token", ScalarType.DEVICETOKEN, mutation.token)
    }

}
