/*
 * Writes both GetCarts variables as custom scalars, token as DEVICETOKEN and idBusiness as ID,
 * under the names used by valueMap and by QUERY_DOCUMENT's $token and $idBusiness.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import cart.CustomType

class GetCartsVariablesMarshaller(private val query: GetCartsQuery) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.run {
            writeCustom("token", CustomType.DEVICETOKEN, query.token)
            writeCustom("idBusiness", CustomType.ID, query.idBusiness)
        }
    }
}
