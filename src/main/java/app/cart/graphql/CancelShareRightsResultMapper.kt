/*
 * Turns a response reader into a GetCartQuery.Cart by reading its __typename and one fragment
 * through EvreVelFragmentMapper; INSTANCE is a shared instance that keeps no state.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.cart.EvreVelFragment
import app.cart.EvreVelFragmentMapper
import kotlin.jvm.internal.Lambda

class CancelShareRightsResultMapper : Lambda<GetCartQuery.Cart>(1), Function1<ResponseReader, GetCartQuery.Cart> {

    /**
     * Both reads use index 0 of their RESPONSE_FIELDS arrays.
     */
    override fun invoke(reader: ResponseReader): GetCartQuery.Cart {
        // If either read returns null, !! throws. A fragment other than a EvreVelFragment fails
        // the cast.
        val typename = reader.readString(GetCartQuery.Cart.RESPONSE_FIELDS[0])!!
        val fragment = reader.readFragment(GetCartQuery.Cart.Fragments.RESPONSE_FIELDS[0], EvreVelFragmentMapper)!!
        return GetCartQuery.Cart(typename, GetCartQuery.Cart.Fragments(fragment))
    }

    companion object {
        @JvmField
        val INSTANCE = CancelShareRightsResultMapper()
    }
}
