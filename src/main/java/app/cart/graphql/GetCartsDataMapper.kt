/*
 * Maps the GetCarts root to GetCartsData by reading DeviceQuery with a new CartItemMapper. A null
 * DeviceQuery throws at !!, because GetCartsData requires it.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCartsDataMapper : ResponseFieldMapper<GetCartsQuery.GetCartsData> {

    override fun map(responseReader: ResponseReader): GetCartsQuery.GetCartsData {
        return responseReader.run {
            GetCartsQuery.GetCartsData(
                readObject(GetCartsQuery.GetCartsData.FIELDS[0], CartItemMapper())!!
            )
        }
    }
}
