/*
 * Writes the subscription's id variable as the ID custom scalar, so the active scalar adapters
 * decide its serialized form.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import cart.CustomType

class GetCartSubscriptionVariablesMarshaller(private val query: GetCartSubscriptionQuery) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.run {
            writeCustom("id", CustomType.ID, query.id)
        }
    }
}
