package selvanex

import app.solvibex.AddEvreVel
import com.quarirel.evrevel.ui.addsharedcart.AddEvreVelActivity
import com.quarirel.evrevel.ui.addsharedcart.AddEvreVelSummaryActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each received cart opens the summary screen, so a repeated cart opens it again.
 */
class EvreVelSummaryCollector(private val activityAlt: AddEvreVelActivity) : FlowCollector<AddEvreVel> {

    override suspend fun emit(value: AddEvreVel) {

        AddEvreVelSummaryActivity.start(activityAlt, value)
    }
}
