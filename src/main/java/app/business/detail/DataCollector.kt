/*
 * Receives each string from the view model's titleFlow, which ObserveDataCoroutine collects with
 * it, and shows that string as the distance text. It also makes the distance card visible on every
 * emission.
 */
package app.business.detail

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class DataCollector(private val fragment: BusinessDetailFragment ) : FlowCollector<String> {
    override suspend fun emit(distanceText: String){
        fragment.binding.distanceText.text = distanceText
        fragment.binding.distanceCard.visibility = View.VISIBLE
    }
}
