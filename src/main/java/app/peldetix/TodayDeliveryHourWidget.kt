/*
 * Shows a delivery hour card only while the view model's state holds data. When the view is
 * created the card starts hidden. A coroutine tied to the view lifecycle then collects the view
 * model's state flow whenever the view is at least STARTED. Loading and Empty hide the card, and
 * Data shows it and fills both text fields. inflateBinding builds the binding by looking up the
 * two text views, and it throws if either one is missing.
 */
package app.peldetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import app.result.Result
import app.ui.holder.TodayDeliveryHourWidgetBinding
import app.ui2.ViewBindingFragment
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class TodayDeliveryHourWidget : ViewBindingFragment<TodayDeliveryHourWidgetBinding>() {

  companion object {
      val DEFAULT_INDEX = 0
  }

  val viewModel: TodayDeliveryHourViewModel by viewModels()

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
      // Starting hidden means the card is never shown with empty text before the first Data value
      // arrives.
      binding.deliveryWidgetLayout.visibility = View.GONE

      viewLifecycleOwner.lifecycleScope.launch {
          // Collection is cancelled when the view falls below STARTED and restarted when it
          // returns, so the UI is not updated while the view is stopped.
          viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect(object : FlowCollector<Result<TodayDeliveryHourData>> {
                        override suspend fun emit(value: Result<TodayDeliveryHourData>) {
                            when (value) {
                                is Result.Loading -> {
                                    binding.deliveryWidgetLayout.visibility = View.GONE
                                }
                                is Result.Empty -> {
                                    binding.deliveryWidgetLayout.visibility = View.GONE
                                }
                                is Result.Data -> {
                                    binding.deliveryWidgetLayout.visibility = View.VISIBLE
                                    binding.deliveringText.text = value.data.text
                                    binding.deliveringTime.text = value.data.time
                                }
                            }
                        }
                    })
              }
          }
      }
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): TodayDeliveryHourWidgetBinding {
    val view = inflater.inflate(R.layout.today_delivery_hour_widget, container, false)
    // Id of the first required child that could not be found
    var missingId = R.id.delivering_text
    val deliveringText = ViewBindings.findChildViewById<TextView>(view, R.id.delivering_text)
    if (deliveringText != null) {
      // missingId moves forward before each lookup, so the exception names the view that was
      // actually not found.
      missingId = R.id.delivering_time
      val deliveringTime = ViewBindings.findChildViewById<TextView>(view, R.id.delivering_time)
      if (deliveringTime != null) {
        // This cast throws a ClassCastException if the layout root is not a MaterialCardView. The
        // card is passed for two of the binding's constructor arguments.
        val card = view as MaterialCardView
        return TodayDeliveryHourWidgetBinding(card, deliveringText, deliveringTime, card)
      }
    }
    // For example, if delivering_text is found but delivering_time is not, missingId holds
    // delivering_time and its resource name goes into the message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
