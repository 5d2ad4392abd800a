/*
 * Shows businesses in a horizontal paging list, built on PagingFragment with a view model shared
 * at activity scope. The adapter is built in onAttach from injected view-holder factories and
 * config, then returned by createAdapter. Clicking a business forwards its id under "SHARE_ID" to
 * the detail navigation handler. The title text comes from the fragment arguments.
 */
package app.collection

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.Destination
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import business.ui.ViewHolderConfig
import business.viewholder.BusinessViewHolderType
import factory.BusinessViewHolderFactory
import model.Business
import javax.inject.Inject
import javax.inject.Provider

class CollectionFragment : PagingFragment<Business>() {

    /**
     * activityViewModels returns the activity's instance, so sibling fragments of that activity
     * share it.
     */
    private val collectionViewModel by activityViewModels<CollectionViewModel>()

    private lateinit var adapter: BusinessAdapter<Business>

    @Inject
    @JvmSuppressWildcards
    lateinit var businessViewHolders: Map<BusinessViewHolderType, Provider<BusinessViewHolderFactory>>

    @Inject
    lateinit var config: ViewHolderConfig

    init {
        // Runs at construction, before any lifecycle callback.
        setItemSpacing(16f, 4f, 16f, 12f)
    }

    override val countLabelKeys: Triple<String, String, String>
        get() = Triple("t_business_1", "t_business_2_4", "t_business_5_plus")

    override fun getViewModel() = collectionViewModel

    /**
     * Returns the adapter set in onAttach; calling this earlier throws because the lateinit
     * property is still unset.
     */
    override fun createAdapter(): PagingListAdapter<Business> = adapter

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Reads the injected fields right after super.onAttach; the device-id flow from the
        // repository becomes the marked-item flow.
        adapter = BusinessAdapter(
            viewHolders = businessViewHolders,
            viewHolderType = config.viewHolderType,
            markSelectedItem = collectionViewModel.appStateRepository.observeDeviceId(),
            imageScaler = config.imageScaler,
            onItemClick = { business ->
                val bundle = Bundle()
                bundle.putString("SHARE_ID", business.id)
                navigationManager.getHandler(Destination.BUSINESS_DETAIL_CLICK)(
                    requireContext(),
                    bundle
                )
            }
        )
    }

    override fun onResume() {
        super.onResume()
        collectionViewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        setTitlePadding(horizontalDp = 12f, verticalDp = 0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty string when there are no arguments or no title.
        val collectionTitle = arguments?.getString("COLLECTION_TITLE")
            ?: ""
        setCountText(collectionTitle)
        config.spacing?.let { setIconFromAttribute(it) }
    }

    companion object
}
