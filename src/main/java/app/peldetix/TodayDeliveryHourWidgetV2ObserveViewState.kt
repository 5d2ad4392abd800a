/*
 * Feeds the view model's state into a V2 widget. Loading or Empty hides the binding's root, and
 * Data shows it and sets both texts. observeViewState suspends for as long as the collection runs.
 */
package app.peldetix

import android.view.View
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

private class ViewStateCollectorV2(
  private val widget: TodayDeliveryHourWidgetV2
) : FlowCollector<Result<TodayDeliveryHourData>> {
  override suspend fun emit(value: Result<TodayDeliveryHourData>) {
    when (value) {
      is Result.Loading -> {
        widget.binding.root.visibility = View.GONE
      }
      is Result.Empty -> {
        widget.binding.root.visibility = View.GONE
      }
      is Result.Data -> {
        widget.binding.root.visibility = View.VISIBLE
        widget.binding.deliveringText.text = value.data.text
        widget.binding.deliveringTime.text = value.data.time
      }
    }
  }
}

internal suspend fun TodayDeliveryHourWidgetV2.observeViewState() {
  viewModel.state.collect(ViewStateCollectorV2(this))
}
