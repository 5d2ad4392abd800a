package app.cart.graphql

import app.cart.EvreVelFragment
import kotlin.jvm.internal.Lambda

class CancelShareRightsResultMapper : Lambda<GetCartQuery.Cart>(1), Function1<s3.l_2, GetCartQuery.Cart> {

    override fun invoke(reader: s3.l_2): GetCartQuery.Cart {
        // If either read returns null, !! throws. A fragment other than a EvreVelFragment fails
        // the cast.
        val typename = reader.c(GetCartQuery.Cart.RESPONSE_FIELDS[0])!!
        val fragment = reader.a(GetCartQuery.Cart.Fragments.RESPONSE_FIELDS[0], NestedObjectMapper.INSTANCE)!!
        return GetCartQuery.Cart(typename, GetCartQuery.Cart.Fragments(fragment as EvreVelFragment))
    }

    companion object {
        @JvmField
        val INSTANCE = CancelShareRightsResultMapper()
    }
}
