/*
 * Shows profile cards in a horizontal, page-snapping list backed by
 * MultiProfileCardCollectionViewModel. onCreate settles the coarse-location permission and hands
 * the outcome to the view model. onViewCreated builds two adapters that share the view model's
 * selected-card flow and click handler, then starts observer jobs that run only while the view is
 * at least STARTED. onResume re-emits cardSelectEvents and registers the NFC state receiver, which
 * onPause unregisters. The jobs and observers are handed this fragment and reach its internal
 * adapters, receiver and loading dialog.
 */
package multiprofile

import android.Manifest
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewbinding.ViewBindings
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import databinding.CardCollectionBinding
import ui.divider.FixedWidthDecoration
import app.ui.LoadingDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.lock.ui.NavigationLauncher
import logging.ErrorLogger
import app.navigation.Destination
import app.navigation.NavigationRouter
import multiprofile.AdapterSwitchCoroutine.observeAdapterSwitch
import multiprofile.LoadingDialogCoroutine.observeLoadingDialog
import multiprofile.NfcStateCoroutine.observeNfcState
import multiprofile.PostedStateCoroutine.observePostedState

class MultiProfileCardCollectionWidget : ViewBindingFragment<CardCollectionBinding>() {
/**
 * Created lazily on first access and scoped to this fragment, so it outlives configuration
 * changes.
 */
internal val viewModel: MultiProfileCardCollectionViewModel by viewModels()

    /**
     * Both adapters are assigned in onViewCreated; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var cardsAdapter: CardCollectionAdapter
    internal lateinit var nfcCardAdapter: InStoreCardCollectionAdapter

    /**
     * While this is null, onResume registers nothing and onPause unregisters nothing.
     */
    internal var nfcReceiver: NfcStateReceiver? = null

    @Inject
    lateinit var navigationManager: NavigationRouter

    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    init {
        // A result launcher must be registered before the fragment is created, and the initializer
        // guarantees that; the callback passes on whether the permission was granted.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), { viewModel.permissionResult(it) })
    }

    internal var loadingDialog: LoadingDialogFragment? = null

    /**
     * Inflates without attaching to the container, since the fragment attaches the returned root
     * itself, then looks up the three required children in order.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CardCollectionBinding {
        val view = inflater.inflate(R.layout.multi_profile_card_collection_widget, container, false)
        // Tracks the view that is looked up, for the error message.
        var id = R.id.card_collection
        val cardCollection = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (cardCollection != null) {
            id = R.id.loading_state
            val loadingState = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
            if (loadingState != null) {
                id = R.id.shimmer_loading
                val shimmerLoading = ViewBindings.findChildViewById<ShimmerCollectionView>(view, id)
                if (shimmerLoading != null) {
                    // Casting the root assumes the layout's top element is a FrameLayout; any
                    // other root throws ClassCastException.
                    return CardCollectionBinding(view as FrameLayout, cardCollection, loadingState, shimmerLoading)
                }
            }
        }
        // id still holds the first view that was not found: if card_collection is found but
        // loading_state is not, the message names loading_state.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Already granted: the view model is told true at once and no prompt is shown.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            viewModel.permissionResult(true)
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Only makes sure the view model is created.
            viewModel
        } else {
            // The answer reaches the view model later through the launcher callback set up in the
            // initializer.
            permissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }

    override fun onPause() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that case is only logged, and super.onPause still runs.
        try {
            nfcReceiver?.let {
                context?.unregisterReceiver(it)
            }
        } catch (e: IllegalArgumentException) {
            ErrorLogger.e("receiver not registered")
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Emits the same event a successful login sends, so the selection is refreshed every time
        // the fragment returns to the foreground.
        viewModel.viewModelScope.launch { viewModel.cardSelectEvents.emit(Unit) }
        nfcReceiver?.let {
            // NFC on/off changes are only received between onResume and onPause.
            val nfcFilter = IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
            context?.registerReceiver(it, nfcFilter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The add-card action opens the user login destination with the fragment's context.
        cardsAdapter = CardCollectionAdapter(
            coroutineScope = lifecycleScope,
            translator = translator,
            selectedCard = viewModel.profileFlowWrapper,
            cardClicked = { viewModel.cardClicked(it) },
            addCardClicked = {
                NavigationLauncher.launch(
                    navigationManager.getHandler(Destination.USER_LOGIN),
                    requireContext()
                )
            }
        )
        nfcCardAdapter = InStoreCardCollectionAdapter(
            coroutineScope = lifecycleScope,
            translator = translator,
            selectedCard = viewModel.profileFlowWrapper,
            nfcData = viewModel.profileCards,
            cardClicked = { viewModel.cardClicked(it) },
            addCardClicked = {
                NavigationLauncher.launch(
                    navigationManager.getHandler(Destination.USER_LOGIN),
                    requireContext()
                )
            }
        )
        // Horizontal and not reversed, so the first card sits at the start edge.
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.cardCollection.layoutManager = linearLayoutManager
        // The same decoration goes to the list and to the shimmer placeholders, so the
        // placeholders keep the real cards' spacing.
        val decorator = FixedWidthDecoration(16f, 4f, 12f, 12f)
        binding.cardCollection.addItemDecoration(decorator)
        // Shows two placeholder cards in their own horizontal layout manager while loading.
        binding.shimmerLoading.configure(
            R.layout.card_view_holder_loading,
            decorator,
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false),
            skeletonCount = 2
        )

        // Snapping stops each fling on a single card.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.cardCollection)
        viewLifecycleOwner.lifecycleScope.launch {
            // Starts the children each time the view reaches STARTED and cancels them all when it
            // drops below, so no observer runs while the view is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { ProfileNameJob(this@MultiProfileCardCollectionWidget).run() }
                launch { LoadingStateJob(this@MultiProfileCardCollectionWidget).run() }
                launch { CardCodeLaunchJob(this@MultiProfileCardCollectionWidget).run() }
                launch { ProfileActionJob(this@MultiProfileCardCollectionWidget).run() }
                launch { observeAdapterSwitch() }
                // A device without NFC leaves the state unchanged.
                launch { observeNfcState() }
                launch { observePostedState() }
                launch { observeLoadingDialog() }
            }
        }
    }

    /**
     * Scrolls the card list to a requested position: animated when the request asks for it (a
     * non-zero second value), at once otherwise.
     */
    internal fun handlePostedItem(request: IntPair) {
        // For example, (3, 1) animates the scroll to position 3, while (3, 0) jumps straight
        // there.
        if (request.second > 0) {
            binding.cardCollection.smoothScrollToPosition(request.first)
        } else {
            binding.cardCollection.scrollToPosition(request.first)
        }
    }
}
