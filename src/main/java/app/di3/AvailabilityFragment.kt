/*
 * Shows the paged business list in a vertical LinearLayoutManager. The adapter is built in
 * onAttach from the SHARE_DATA list in the fragment arguments, so createAdapter must not run
 * before the fragment is attached. The view model is scoped to the activity, so it is shared with
 * the activity.
 */
package app.di3

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarirel.mojemetrosk.R
import app.mapper.EnterpriseAvailability
import model.Business
import app.paging.PagingFragment

class AvailabilityFragment : PagingFragment<Business>() {

    @get:JvmName("availabilityViewModel")
    private val viewModel: AvailabilityViewModel by activityViewModels()
    private lateinit var adapter: AvailabilityAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing arguments bundle or key gives null, and that null is put into the new bundle.
        // The holders then find no entry and hide every row.
        val shareData = arguments?.getParcelableArrayList<EnterpriseAvailability>("SHARE_DATA");
        val bundle = Bundle()
        bundle.putParcelableArrayList("SHARE_DATA", shareData)
        this.adapter = AvailabilityAdapter(bundle, this.translator)
        loadingPageCount(R.layout.availability_viewholder_loading);
    }

    init {
        // This runs at construction, before onAttach, so spacing and the pending-load flag are set
        // before the adapter exists.
        setLinearSpacing(16f,4f,16f,16f)
        hasPendingLoad = true
    }

    override fun createAdapter() = this.adapter
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun getViewModel() = viewModel

    companion object
}
