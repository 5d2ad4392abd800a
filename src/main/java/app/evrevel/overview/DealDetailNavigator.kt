/*
 * Opens the deal detail destination for a tapped cart item, passing the item's id under "SHARE_ID"
 * to the handler that the fragment's navigation manager returns.
 */
package app.evrevel.overview

import android.os.Bundle
import app.navigation.Destination
import app.solvibex.CartItem
import com.quarirel.evrevel.ui.overview.SharedCartOverviewFragment

class DealDetailNavigator(
    private val fragment: SharedCartOverviewFragment
) : Function1<CartItem, Unit> {

    override fun invoke(cartItem: CartItem) {
        val handler = fragment.navigationManager.getHandler(Destination.ENTERPRISE_DEAL_DETAIL)
        // requireContext throws if the fragment is not attached.
        val context = fragment.requireContext()
        val args = Bundle()
        args.putString("SHARE_ID", cartItem.id)
        handler.invoke(context, args)
    }
}
