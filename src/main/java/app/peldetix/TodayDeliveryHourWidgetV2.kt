/*
 * Shows a delivery text and time taken from the view model's state, and hides the whole widget
 * whenever there is no data. inflateBinding builds the binding by hand from the layout, and
 * onViewCreated then collects the state for as long as the view lives. Each Data value shows the
 * root and fills both text views, while Loading and Empty hide it again.
 */
package app.peldetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import app.result.Result
import app.ui.holder.TodayDeliveryHourWidgetV2Binding
import app.ui2.ViewBindingFragment
import com.quarirel.mojemetrosk.R
import com.quarirel.mojemetrosk.R.id as Id
import kotlinx.coroutines.launch

class TodayDeliveryHourWidgetV2 : ViewBindingFragment<TodayDeliveryHourWidgetV2Binding>() {

    /**
     * viewModels() scopes this instance to the fragment, so it survives configuration changes
     * while the fragment stays.
     */
    internal val viewModel: TodayDeliveryHourViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts hidden so that nothing appears before the first Data value arrives.
        binding.root.visibility = View.GONE

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on the next start, so the views are never touched while stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect {
                        when (it) {
                            is Result.Data -> binding.apply {
                                root.visibility = View.VISIBLE
                                deliveringText.text = it.data.text
                                deliveringTime.text = it.data.time
                            }
                            is Result.Loading -> binding.root.visibility = View.GONE
                            is Result.Empty -> binding.root.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up each required child in order and throws on the first one missing. For example, if
     * delivering_text is absent, the message names it and delivering_time is never checked.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TodayDeliveryHourWidgetV2Binding {
        val view = inflater.inflate(R.layout.today_delivery_hour_widget_v2, container, false)
        // Remembers which view was being looked up so the error can name it
        var id = Id.delivering_text
        val deliveringText = ViewBindings.findChildViewById<TextView>(view, Id.delivering_text)
        if (deliveringText != null) {
            id = Id.delivering_time
            val deliveringTime = ViewBindings.findChildViewById<TextView>(view, Id.delivering_time)
            if (deliveringTime != null) {
                // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
                return TodayDeliveryHourWidgetV2Binding(view as FrameLayout, deliveringText, deliveringTime)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
