/*
 * Shows businesses in a horizontal paged list whose items can be toggled in a selection held by
 * the host activity. onAttach picks the selection view model by host activity type and builds the
 * adapter from its selected ids and toggle call. createAdapter later hands that adapter to the
 * paging base class. Paged data comes from the activity-scoped businesses view model.
 */
package app.ui.contacts

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galvetra.MultiViewAdapter
import model.Business
import app.business.selection.BusinessSelection
import app.contacts.category.ContactCategoryViewModel
import app.contacts.collection.ContactViewModel
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import businesses.BusinessesViewModel
import com.quarirel.contacts.ui.categoryCollection.ContactCategoryActivity
import com.quarirel.contacts.ui.contactCollection.ContactActivity

class ContactListFragment : PagingFragment<Business>() {

    /**
     * Scoped to the host activity, so its paging state is shared with that activity and outlives
     * this fragment.
     */
    private val viewModel: BusinessesViewModel by activityViewModels()
    /**
     * Assigned only in onAttach, and only when the host is one of the two contact activities.
     */
    lateinit var adapter: MultiViewAdapter<Business>

    init {
        setListPadding(right = 0f, bottom = 8f)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val hostActivity = requireActivity()
        // The selection view model is shared with whichever host activity shows this list
        val businessSelection: BusinessSelection? = when (hostActivity) {
            is ContactCategoryActivity -> {
                ViewModelProvider(hostActivity, getViewModelFactory())[ContactCategoryViewModel::class.java]
            }
            is ContactActivity -> {
                ViewModelProvider(hostActivity, getViewModelFactory())[ContactViewModel::class.java]
            }
            else -> null
        }

        // For any other host the selection is null and the adapter stays unassigned.
        businessSelection?.let {
            adapter = MultiViewAdapter(
                selectedBusinesses = businessSelection.selectedBusinessIdsLiveData,
                onBusinessSelected = { selectedBusiness ->
                    businessSelection.toggleBusiness(selectedBusiness)
                }
            )
        }
    }

    /**
     * Reading the lateinit adapter throws if onAttach left it unassigned.
     */
    override fun createAdapter(): PagingListAdapter<Business> = adapter

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    override fun getViewModel(): PagingViewModel<Business, *> = viewModel

    companion object
}
