/*
 * Collects removeItemsFlow and, for each emitted pair, starts an ACTION_SEND intent that shares
 * the pair's first element as a stream. invoke suspends until the flow completes.
 */
package app.evrevel.overview

import android.content.Intent
import android.os.Parcelable
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveShareAction(private val activity:SharedCartOverviewActivity){
    suspend operator fun invoke() {
        activity.viewModel.removeItemsFlow.collect(
            ShareIntentCollector(activity)
        )
    }

    class ShareIntentCollector(private val activity:SharedCartOverviewActivity):FlowCollector<Pair<*, String>>{
        override suspend fun emit(value: Pair<*, String>) {
            activity.startActivity(
                Intent().apply {
                    action = Intent.ACTION_SEND
                    // The second element is used as the MIME subtype; for example, pdf gives
                    // application/pdf.
                    type = "application/${value.second}"
                    // The first element is cast to Parcelable, so a value that isn't one makes
                    // this cast throw.
                    putExtra(Intent.EXTRA_STREAM, value.first as Parcelable)
                }
            )
        }

    }
}
