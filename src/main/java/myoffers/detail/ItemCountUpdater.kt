/*
 * Hides section2Layout when the item count is 0; otherwise it shows the layout and writes the
 * count into section3Title, so 3 displays "3".
 */
package myoffers.detail

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class ItemCountUpdater(private val fragment: MyOffersDetailFragment) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (value == 0) {
            fragment.binding!!.section2Layout.visibility = View.GONE
        } else {
            fragment.binding!!.section2Layout.visibility = View.VISIBLE
            fragment.binding!!.section3Title.text = value.toString()
        }
    }

}
