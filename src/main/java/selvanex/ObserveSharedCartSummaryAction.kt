package selvanex

import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartActivity

suspend fun AddSharedCartActivity.observeSharedCartSummaryAction() {

    val context = this

    // Suspends for as long as the channel stays open; each received summary opens one screen.
    viewModel.summaryFlow.collect(SharedCartSummaryCollector(context))
}
