package app.brametix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.imageloader.FixedSizeImageLoader
import app.result3.Resource
import app.evrevel.detail.SharedCartItemAdapter
import app.evrevel.viewholders.SharedViewHolderType
import app.evrevel.viewholders.ViewHolderFactory
import app.ui2.ViewBindingFragment
import app.views.CategoryBinding
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import extensions.setOnClickWithThrottle
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import ui.divider.DrawableDividerDecoration

class ShareSharedCartFragment : ViewBindingFragment<CategoryBinding>() {

    @Inject
    lateinit var sharedUserViewHolders: Map<SharedViewHolderType, @JvmSuppressWildcards Provider<ViewHolderFactory>>

    /**
     * The ViewModel comes from the activity's store, so its state outlives this fragment's view
     * and is shared with any other fragment in the same activity that asks for the same class.
     */
    private val viewModel: ShareSharedCartViewModel by createViewModelLazy(
        ShareSharedCartViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
    )

    private lateinit var adapter: SharedCartItemAdapter

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CategoryBinding {
        // With the container as parent, the root's layout_ attributes are resolved against it
        // without attaching the view.
        val view = inflater.inflate(R.layout.share_shared_cart_fragment, container, false)
        // Holds the id of the view being looked up so a missing one can be reported by name
        var id = R.id.contact_list
        // Each lookup sets id first. If a lookup returns null, the chain falls through to the
        // throw below with id naming the first missing view.
        val contactList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.contact_list)
        if (contactList != null) {
            id = R.id.contact_list_layout
            // The layout, arrow and image views are only checked for presence and are not kept.
            // Removing them from the layout still fails inflation.
            if (ViewBindings.findChildViewById<CardView>(view, R.id.contact_list_layout) != null) {
                id = R.id.copy_from_shared_cart_button
                val copyFromSharedCartButton =
                    ViewBindings.findChildViewById<CardView>(view, R.id.copy_from_shared_cart_button)
                if (copyFromSharedCartButton != null) {
                    id = R.id.copy_from_shared_cart_button_arrow
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.copy_from_shared_cart_button_arrow) != null) {
                        id = R.id.copy_from_shared_cart_button_image
                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.copy_from_shared_cart_button_image) != null) {
                            id = R.id.copy_from_shared_cart_button_text
                            val copyFromSharedCartButtonText =
                                ViewBindings.findChildViewById<TextView>(view, R.id.copy_from_shared_cart_button_text)
                            if (copyFromSharedCartButtonText != null) {
                                id = R.id.create_qr_button
                                val createQrButton = ViewBindings.findChildViewById<CardView>(view, R.id.create_qr_button)
                                if (createQrButton != null) {
                                    id = R.id.create_qr_button_arrow
                                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.create_qr_button_arrow) != null) {
                                        id = R.id.create_qr_button_image
                                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.create_qr_button_image) != null) {
                                            id = R.id.create_qr_button_text
                                            val createQrButtonText =
                                                ViewBindings.findChildViewById<TextView>(view, R.id.create_qr_button_text)
                                            if (createQrButtonText != null) {
                                                id = R.id.data_state
                                                val dataState =
                                                    ViewBindings.findChildViewById<FrameLayout>(view, R.id.data_state)
                                                if (dataState != null) {
                                                    id = R.id.error_state
                                                    val errorState =
                                                        ViewBindings.findChildViewById<ErrorStateView>(view, R.id.error_state)
                                                    if (errorState != null) {
                                                        id = R.id.loading_collection
                                                        val loadingCollection =
                                                            ViewBindings.findChildViewById<ShimmerCollectionView>(view, R.id.loading_collection)
                                                        if (loadingCollection != null) {
                                                            id = R.id.loading_state
                                                            val loadingState =
                                                                ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.loading_state)
                                                            if (loadingState != null) {
                                                                id = R.id.share_with_contacts_title
                                                                val shareWithContactsTitle =
                                                                    ViewBindings.findChildViewById<TextView>(view, R.id.share_with_contacts_title)
                                                                if (shareWithContactsTitle != null) {
                                                                    // The root of the inflated layout must be a
                                                                    // FrameLayout, or this cast throws
                                                                    // ClassCastException.
                                                                    return CategoryBinding(
                                                                        view as FrameLayout,
                                                                        contactList,
                                                                        copyFromSharedCartButton,
                                                                        copyFromSharedCartButtonText,
                                                                        createQrButton,
                                                                        createQrButtonText,
                                                                        dataState,
                                                                        errorState,
                                                                        loadingCollection,
                                                                        loadingState,
                                                                        shareWithContactsTitle,
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The name is the one for the last id assigned, which is the first view that was missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.createQrButton.setOnClickWithThrottle(lifecycleScope) {
            // The work runs in viewModelScope, so it continues after this fragment's view is
            // destroyed. Only the click throttle is tied to lifecycleScope.
            viewModel.viewModelScope.launch { CreateQrCoroutine(viewModel)(this) }
        }

        binding.copyFromSharedCartButton.setOnClickWithThrottle(lifecycleScope) {
            viewModel.viewModelScope.launch { CopyCartCoroutine(viewModel)(this) }
        }

        adapter = SharedCartItemAdapter(
            viewHolderFactories = sharedUserViewHolders,
            itemViewHolderType = SharedViewHolderType.SHARED_USER_SELECTABLE_VIEW_HOLDER,
            scope = lifecycleScope,
            imageScaler = FixedSizeImageLoader(R.drawable.ic_anonymous),
            selectedIdsFlow = viewModel.userFlow,
            checkFlowProvider = null,
            onItemClick = { id ->
                // Toggles the selection of the clicked contact
                val current = viewModel.userState.value.let { ArrayList(it) }
                if(current.contains(id)) {
                    current.remove(id)
                } else {
                    current.add(id)
                }
                viewModel.userState.value = current
            },
        )

        binding.contactList.layoutManager = LinearLayoutManager(requireContext())
        binding.contactList.adapter = adapter
        // If the divider drawable is missing, neither the divider nor the loading placeholder list
        // is configured. Both use the same decoration instance, so placeholder rows are spaced
        // like real ones.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
            // getDimension returns pixels as a Float, and toInt truncates, so 16.5 becomes 16.
            val dividerMarginStart = resources.getDimension(R.dimen.Margin_Standard).toInt()
            val dividerItemDecoration = DrawableDividerDecoration(it, dividerMarginStart)
            // An index of -1 appends the decoration after any already added.
            binding.contactList.addItemDecoration(dividerItemDecoration, -1)
            binding.loadingCollection.configure(
                layoutResId = R.layout.shared_user_selectable_view_holder_loading,
                decorator = dividerItemDecoration,
                layoutManager = LinearLayoutManager(requireContext()),
                skeletonCount = 4,
            )
        }

        // Keeps a local reference so the translate callbacks write into the binding of this view
        // instead of reading the binding property again whenever they run.
        val currentBinding = binding
        translate("t_shopping_list_share_button_create_QR") { currentBinding.createQrButtonText.text = it }
        translate("t_shopping_list_share_button_copy") { currentBinding.copyFromSharedCartButtonText.text = it }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts from scratch
            // on each start, so the flows' current values are applied again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends until the flow
                // ends, and a second collect in the same coroutine would never start.
                launch {
                    viewModel.contactsFlow.collect { resource ->
                        when(resource) {
                            is Resource.Success -> {
                                // In each of the three states, exactly one of data, loading and
                                // error is visible.
                                binding.dataState.visibility = View.VISIBLE
                                binding.loadingState.visibility =View.GONE
                                // The shimmer is stopped whenever the loading view is hidden, so
                                // it never animates while out of sight.
                                binding.loadingState.stopShimmer()
                                binding.errorState.visibility = View.GONE
                                adapter.setItems(resource.data)
                            }
                            is Resource.Error -> {
                                binding.dataState.visibility = View.GONE
                                binding.loadingState.visibility = View.GONE
                                binding.loadingState.stopShimmer()
                                binding.errorState.visibility = View.VISIBLE
                                // The retry action runs in viewModelScope, like the button
                                // actions.
                                binding.errorState.showError(resource.error, lifecycleScope) {
                                    viewModel.viewModelScope.launch { ErrorStateCoroutine(viewModel)(this) }
                                }
                            }
                            is Resource.Pending -> {
                                binding.dataState.visibility = View.GONE
                                binding.loadingState.visibility = View.VISIBLE
                                binding.errorState.visibility = View.GONE
                                // The loading view is made visible before its shimmer starts.
                                binding.loadingState.startShimmer()
                            }
                        }
                    }
                }

                launch {
                    viewModel.readOnlyTitle.collect { binding.shareWithContactsTitle.text = it }
                }
            }
        }
    }

    companion object
}
