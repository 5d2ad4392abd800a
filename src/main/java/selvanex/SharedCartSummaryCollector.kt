package selvanex

import app.solvibex.AddSharedCart
import com.quarirel.evrevel.ui.addsharedcart.AddEvreVelActivity
import com.quarirel.evrevel.ui.addsharedcart.AddEvreVelSummaryActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each received cart opens the summary screen, so a repeated cart opens it again.
 */
class SharedCartSummaryCollector(private val activityAlt: AddEvreVelActivity) : FlowCollector<AddSharedCart> {

    override suspend fun emit(value: AddSharedCart) {

        AddEvreVelSummaryActivity.start(activityAlt, value)
    }
}
