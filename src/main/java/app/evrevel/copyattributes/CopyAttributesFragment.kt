/*
 * Fragment that shows a shimmer-backed list of shared carts from the activity-scoped
 * CopyAttributesViewModel. onAttach builds the adapter. A row click stores the row's id and asks
 * the view model to show a dialog. onViewCreated wires the list and its loading skeleton. While
 * the view is STARTED, it collects view state and dialogFlow, and each dialog's confirm button
 * calls dialogConfirmed.
 */
package app.evrevel.copyattributes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import app.dialog.BasicDialogFragment
import app.ui2.ViewBindingFragment
import app.views.ShimmerListBinding
import app.evrevel.factories.ViewHolderFactory
import app.evrevel.viewholders.SharedCartViewHolderType
import app.evrevel.copyattributes.DialogConfirmedContinuation.dialogConfirmed
import app.evrevel.copyattributes.ObserveViewStateContinuation.observeViewState
import app.evrevel.copyattributes.ShowDialogContinuation.showDialog
import kotlinx.coroutines.launch
import ui.divider.SpacingDecoration
import javax.inject.Inject
import javax.inject.Provider

class CopyAttributesFragment : ViewBindingFragment<ShimmerListBinding>() {

    /**
     * activityViewModels shares this instance with the host activity and with other fragments of
     * that activity.
     */
    val viewModel: CopyAttributesViewModel by activityViewModels()

    @Inject
    @JvmSuppressWildcards
    lateinit var sharedCartViewHolders: Map<SharedCartViewHolderType, Provider<ViewHolderFactory>>

    lateinit var adapter: CopyAttributesAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // sharedCartViewHolders must already be injected when this runs, or reading the lateinit
        // field throws.
        adapter = CopyAttributesAdapter(sharedCartViewHolders, lifecycleScope) { id ->
            viewModel.lastDialogDescription = id
            // Launched in viewModelScope rather than the fragment's scope, so the request does not
            // depend on this fragment's lifecycle.
            viewModel.viewModelScope.launch { viewModel.showDialog() }
        }
    }

    /**
     * Builds the binding by hand and requires all five child views. The root view must be a
     * FrameLayout, or the cast below throws.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ShimmerListBinding {
        val rootView = inflater.inflate(R.layout.copy_attributes_fragment, container, false)

        // Id of the first required view that is missing, reported in the exception below
        var missingId = R.id.cart_collection
        val cartCollection = rootView.findViewById<RecyclerView>(R.id.cart_collection)
        if (cartCollection != null) {
            missingId = R.id.data_state
            val dataState = rootView.findViewById<FrameLayout>(R.id.data_state)
            if (dataState != null) {
                missingId = R.id.error_state
                val errorState = rootView.findViewById<ErrorStateView>(R.id.error_state)
                if (errorState != null) {
                    missingId = R.id.loading_collection
                    val loadingCollection = rootView.findViewById<ShimmerCollectionView>(R.id.loading_collection)
                    if (loadingCollection != null) {
                        missingId = R.id.loading_state
                        val loadingState = rootView.findViewById<ShimmerFrameLayout>(R.id.loading_state)
                        if (loadingState != null) {
                            return ShimmerListBinding(
                                rootView as FrameLayout,
                                cartCollection,
                                dataState,
                                errorState,
                                loadingCollection,
                                loadingState
                            )
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, making the message
        // readable.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // This same decoration is also passed to the shimmer list, so the skeleton rows are spaced
        // like the real rows.
        val itemDecoration =
            SpacingDecoration(16f, 4f, 16f, 8F, 2)
        binding.recyclerView.addItemDecoration(itemDecoration)

        // Shows three placeholder rows built from the loading layout while data is pending.
        binding.shimmerCollection.configure(
            R.layout.shared_cart_view_holder_loading,
            itemDecoration,
            layoutManager = LinearLayoutManager(requireContext()),
            skeletonCount = 3,
        )

        // Collection uses the view's lifecycle, so it stops when the view is destroyed.
        // repeatOnLifecycle cancels it below STARTED and restarts it on each return, so no dialog
        // is shown while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector runs in its own child coroutine. Collecting them one after the
                // other would block the dialog collector until observeViewState finished.
                launch { observeViewState() }
                launch {
                    viewModel.dialogFlow.collect {
                        // Confirming launches dialogConfirmed in viewModelScope. The second
                        // callback is empty, so the other way of closing the dialog triggers
                        // nothing.
                        BasicDialogFragment.show(
                            childFragmentManager,
                            it,
                            { viewModel.viewModelScope.launch { viewModel.dialogConfirmed() } },
                            {}
                        )
                    }
                }
            }
        }
    }

    companion object
}
