/*
 * Finishes the attribute collection activity with RESULT_OK and an empty Intent whenever the view
 * model emits a save event. observe suspends while it collects, so it must run inside a coroutine.
 */
package app.category.filter2

import android.app.Activity
import android.content.Intent
import com.quarirel.category.ui.filter.makroFilterComponents.VerticalAttributeCollectionActivity
import kotlinx.coroutines.flow.FlowCollector

class AttributeDataObserver(private val activity: VerticalAttributeCollectionActivity) {

    suspend fun observe() = with(activity) {
        viewModel.saveEvents.collect(ResultFinisher(activity))
    }

    class ResultFinisher(private val activity: VerticalAttributeCollectionActivity) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) = with(activity) {
            // The result is set before finish so the calling screen receives it.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }
}
