package selvanex

import app.solvibex.AddSharedCart
import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartActivity
import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartSummaryActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each received cart opens the summary screen, so a repeated cart opens it again.
 */
class SharedCartSummaryCollector(private val activityAlt: AddSharedCartActivity) : FlowCollector<AddSharedCart> {

    override suspend fun emit(value: AddSharedCart) {

        AddSharedCartSummaryActivity.start(activityAlt, value)
    }
}
