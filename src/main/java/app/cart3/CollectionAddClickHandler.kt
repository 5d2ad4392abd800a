/*
 * Starts AddSharedCartActivity from the fragment's host activity when invoked as a no-argument
 * callback; requireActivity throws if the fragment is detached.
 */
package app.cart3

import app.credit.ui.ActivityStarter
import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartActivity
import com.quarirel.evrevel.ui.collection.SharedCartCollectionFragment

class CollectionAddClickHandler(
    val fragment: SharedCartCollectionFragment
) : () -> Unit{
    override fun invoke() {
        ActivityStarter
            .start(fragment.requireActivity(), AddSharedCartActivity::class.java)
    }
}
