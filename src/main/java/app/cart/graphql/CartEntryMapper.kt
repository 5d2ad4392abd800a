package app.cart.graphql

import app.cart.DeviceQueryMapper
import app.cart.GetCartsFragment
import cart.ErrorMutation

internal class CartEntryMapper : Function1<s3.l_2, GetCartsFragment> {
    override fun invoke(reader: s3.l_2): GetCartsFragment {
        val idCart = reader.c(GetCartsFragment.fields[0])!!

        val statusCart = reader.c(GetCartsFragment.fields[1])
        // An unknown status label becomes UNKNOWN__ and a missing one stays null. Only idCart is
        // required, and it throws when absent.
        return GetCartsFragment(
                idCart = idCart,
                statusCart = statusCart?.let { ErrorMutation.values().find { o -> o.label == it } ?: ErrorMutation.UNKNOWN__ },
                deviceQueryMapper = reader.h(GetCartsFragment.fields[2], DeviceQueryMapper())
        )
    }
}
