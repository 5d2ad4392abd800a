/*
 * Handles each screen value by setting the title key and the filter visibility flag on the
 * activity, then replacing the container's fragment with the one for that screen. The flag is
 * false only on FILTER, and paging and filtered data share one title key. Each value begins and
 * commits a fresh transaction, so a repeated value recreates the fragment.
 */
package app.cip.categories

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import dordevo.CategoryFragment
import ui.binding2.CoordinatorLayoutBinding
import app.filter.FilterFragment
import app.filtereddata.FilteredDataFragment
import com.quarirel.customerindividualprices.ui.CIPActivity
import kotlinx.coroutines.flow.FlowCollector

class FragmentSwitcher (
    private val activity: CIPActivity
) : FlowCollector<CipScreen> {
    override suspend fun emit(
        value: CipScreen
    ) {
        val fragment: Fragment
        val transaction: FragmentTransaction =
            activity.supportFragmentManager.beginTransaction()
        when (value) {
            CipScreen.PAGING_CIP -> {
                activity.translateTitle("t_cip_prices")
                activity.viewModel.setFilterVisible(true)
                fragment = CategoryFragment()
            }

            CipScreen.FILTER -> {
                activity.translateTitle("t_filter_filter")
                activity.viewModel.setFilterVisible(false)
                val bundle = Bundle()
                fragment = FilterFragment()
                fragment.arguments = bundle
            }

            CipScreen.FILTERED_DATA -> {
                activity.translateTitle("t_cip_prices")
                activity.viewModel.setFilterVisible(true)
                fragment = FilteredDataFragment().also {
                    it.arguments = Bundle()
                }
            }
        }
        // Replace rather than add keeps a single fragment in the container.
        transaction.replace(
            activity.binding.container.id,
            fragment
        )
        transaction.commit()
    }
}
