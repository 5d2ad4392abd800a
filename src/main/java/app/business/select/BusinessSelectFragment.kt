/*
 * Shows a paged, selectable list of businesses and reports the chosen one to a view model scoped
 * to the activity. When the fragment attaches, it builds the adapter. The adapter's click handler
 * stores the picked business as a single (id, name) pair and hides the keyboard. The fragment also
 * checks the coarse location permission, so the view model can refresh location availability
 * either right away or after the system dialog returns. Once the view exists, each load-state
 * change scrolls the list back to the top.
 */
package app.business.select

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import model.Business
import app.collection.BusinessAdapter
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import business.viewholder.BusinessViewHolderType
import factory.BusinessViewHolderFactory
import com.quarirel.mojemetrosk.R
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class BusinessSelectFragment: PagingFragment<Business>() {
    /**
     * Always sets an empty arguments Bundle, so the fragment can be recreated from its arguments
     * without relying on constructor parameters.
     */
    companion object Factory {
        fun create(): BusinessSelectFragment {
            val fragment = BusinessSelectFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Assigned only in onAttach, and createAdapter returns it, so reading either one before attach
     * throws UninitializedPropertyAccessException.
     */
    lateinit var businessAdapter: BusinessAdapter<Business>

    /**
     * Passed straight into the adapter together with config.viewType, which the adapter uses to
     * choose view holder factories.
     */
    @Inject
    lateinit var businessViewHolders: Map<@JvmSuppressWildcards BusinessViewHolderType, @JvmSuppressWildcards Provider<BusinessViewHolderFactory>>

    @Inject
    lateinit var config: BusinessSelectItemViewModel

    /**
     * Scoped to the activity's ViewModelStore, so this fragment and anything else that asks the
     * same activity get one shared instance.
     */
    val businessSelectViewModel: BusinessSelectViewModel by createViewModelLazy(
        BusinessSelectViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    /**
     * Registered in a property initializer, so registration happens during construction, which the
     * Activity Result API requires. A denied result passes false, and refreshLocationState ignores
     * false.
     */
    private val permissionRequestLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        businessSelectViewModel.refreshLocationState(isGranted)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
            return LinearLayoutManager(requireContext())
        }
    override fun createAdapter(): PagingListAdapter<Business> = businessAdapter
    override fun getViewModel(): PagingViewModel<Business, *> = businessSelectViewModel

    /**
     * Runs at construction, before onAttach, so these base-class settings are already in place
     * when the view is built.
     */
    init {
        this.hasPendingLoad = true
        setLinearSpacing(0f, 8f, 8f, 100f)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here rather than in an initializer because the view model lookup calls
        // requireActivity(), which throws before attach.
        businessAdapter = BusinessAdapter(
            businessViewHolders,
            config.viewType,
            businessSelectViewModel.businessList,
            businessSelectViewModel.searchQueryFlow,
            config.cell
        ) { business ->
            businessSelectViewModel.businessListState.value = listOf(Pair(business.id, business.name))
            // Hide the keyboard once a business has been picked
            ViewCompat.getWindowInsetsController(requireView())?.hide(WindowInsetsCompat.Type.ime())
        }
        loadingPageCount(R.layout.business_view_holder_loading)
        // If the permission is granted, availability is refreshed at once. If not, and no
        // rationale is due, the system dialog is launched, and its answer reaches
        // refreshLocationState through permissionRequestLauncher.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            businessSelectViewModel.refreshLocationState(true)
        } else if (shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
            businessSelectViewModel
        } else {
            permissionRequestLauncher.launch("android.permission.ACCESS_COARSE_LOCATION")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so collection never touches binding after the view is
        // destroyed. It stops below STARTED and restarts when the view returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Scroll back to the top whenever the load state changes
                businessAdapter.loadStateFlow.collect {
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        }
    }
}
