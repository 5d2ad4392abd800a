/*
 * Shows a vertical list of Business items through the paging base fragment, fed by the
 * activity-scoped CollectionViewModel. On attach it builds the adapter from the injected
 * view-holder factories and config plus the repository's device-id flow, and routes item clicks to
 * the business detail navigation handler. The base class then obtains the view model, layout
 * manager and adapter through the overrides below.
 */
package business.collection.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.collection.BusinessAdapter
import app.collection.CollectionViewModel
import app.navigation.Destination.BUSINESS_DETAIL_CLICK
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import model.Business
import business.ui.ViewHolderConfig
import business.viewholder.BusinessViewHolderType
import factory.BusinessViewHolderFactory
import com.quarirel.mojemetrosk.R
import javax.inject.Inject
import javax.inject.Provider

class BusinessCollectionFragment : PagingFragment<Business>() {

    companion object {}

    @Inject
    lateinit var businessViewHolders: Map<BusinessViewHolderType, @JvmSuppressWildcards Provider<BusinessViewHolderFactory>>

    @Inject
    lateinit var config: ViewHolderConfig

    private lateinit var adapter: BusinessAdapter<Business>
    /**
     * Activity-scoped, so this instance is shared with the host activity and any other fragment
     * that asks for it the same way.
     */
    private val collectionViewModel: CollectionViewModel by activityViewModels()

    init {
        hasPendingLoad = true
        setListPadding(top = 8f, bottom = 16f)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here because createAdapter only returns this lateinit field, so asking for the
        // adapter before onAttach would throw; the injected maps and config must already be set at
        // this point.
        adapter = BusinessAdapter(
            businessViewHolders,
            config.viewHolderType,
            collectionViewModel.appStateRepository.observeDeviceId(),
            config.imageScaler
        ) {
            // The clicked item's id travels under the SHARE_ID key to whatever handler is
            // registered for BUSINESS_DETAIL_CLICK.
            val bundle = Bundle()
            bundle.putString("SHARE_ID", it.id)
            navigationManager.getHandler(BUSINESS_DETAIL_CLICK).invoke(requireContext(), bundle)
        }
        loadingPageCount(R.layout.business_view_holder_loading)
    }

    override fun getViewModel(): PagingViewModel<Business, *> = collectionViewModel

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun createAdapter(): PagingListAdapter<Business> {
        return adapter
    }
}
