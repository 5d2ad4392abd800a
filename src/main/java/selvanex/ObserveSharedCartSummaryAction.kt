package selvanex

import com.quarirel.evrevel.ui.addsharedcart.AddEvreVelActivity

suspend fun AddEvreVelActivity.observeSharedCartSummaryAction() {

    val context = this

    // Suspends for as long as the channel stays open; each received summary opens one screen.
    viewModel.summaryFlow.collect(SharedCartSummaryCollector(context))
}
