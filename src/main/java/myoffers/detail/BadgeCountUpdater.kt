/*
 * Shows or hides the badge from an Int: -1 hides contentLayout, and any other value shows it with
 * that number in label2.
 */
package myoffers.detail

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class BadgeCountUpdater(private val fragment: MyOffersDetailFragment) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (value == -1) {
            fragment.binding!!.contentLayout.visibility = View.GONE
        } else {
            fragment.binding!!.contentLayout.visibility = View.VISIBLE
            fragment.binding!!.label2.text = value.toString()
        }
    }

}
