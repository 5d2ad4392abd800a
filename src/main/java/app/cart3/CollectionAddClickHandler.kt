package app.cart3

import app.credit.ui.ActivityStarter
import com.quarirel.evrevel.ui.addsharedcart.AddEvreVelActivity
import com.quarirel.evrevel.ui.collection.EvreVelCollectionFragment

class CollectionAddClickHandler(
    val fragment: EvreVelCollectionFragment
) : () -> Unit{
    override fun invoke() {
        // requireActivity throws if the fragment is detached when the click arrives.
        ActivityStarter
            .start(fragment.requireActivity(), AddEvreVelActivity::class.java)
    }
}
