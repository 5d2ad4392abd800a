package app.evrevel.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.evrevel.viewholders.SharedViewHolderType
import app.evrevel.viewholders.ViewHolderFactory
import app.ui2.ViewBindingFragment
import app.views.SharedCartDetailBinding
import cartconfig.SharedCartConfig
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import ui.divider.DrawableDividerDecoration

/**
 * Detail screen for a shared cart: lists its users through the injected view holders and wires the
 * cart-level buttons to the shared view model.
 */
class SharedCartDetailFragment : ViewBindingFragment<SharedCartDetailBinding>() {

    @Inject
    lateinit var sharedUserViewHolders: Map<SharedViewHolderType, @JvmSuppressWildcards Provider<ViewHolderFactory>>

    @Inject
    lateinit var config: SharedCartConfig<SharedViewHolderType>

    /**
     * Scoped to the host activity, so other fragments of that activity share this state and it
     * survives this fragment's view being recreated.
     */
    val viewModel: SharedCartDetailViewModel by activityViewModels()
    lateinit var adapter: SharedCartItemAdapter

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = SharedCartDetailBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rebuilt on every onViewCreated so it never holds state from a destroyed view.
        adapter = SharedCartItemAdapter(
            viewHolderFactories = sharedUserViewHolders,
            itemViewHolderType = config.viewHolderType,
            scope = viewLifecycleOwner.lifecycleScope,
            imageScaler = config.imageBinder,
            checkFlowProvider = CartFlowFactory(this),
            onItemClick = ItemSelectHandler(this),
        )

        binding.sharedUserCollection.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@SharedCartDetailFragment.adapter
        }
        // The divider is skipped when the drawable cannot be resolved; the margin is truncated to
        // whole pixels.
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
        if (divider != null) {
            val margin = resources.getDimension(R.dimen.Margin_Standard).toInt()
            binding.sharedUserCollection.addItemDecoration(DrawableDividerDecoration(divider, margin))
        }

        // translations
        with(binding) {
            translate("t_shopping_list_owner_name") { ownerName.text = it }
            translate("t_shopping_list_description") { description.text = it }
            translate("t_shopping_list_user_permissions") { permissionsButtonText.text = it }
            translate("t_shopping_list_detail_cancel_all") { cancelAll.text = it }
            translate("t_shopping_list_detail_button_add_user") { addUserButton.text = it }
            translate("shared_shopping_list.detail.empty_users_title") { sharedWithText.text = it }
            translate("shared_shopping_list.detail.empty_users_descr") { shareWithOthersDescription.text = it }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is at least STARTED and are cancelled when it
            // stops, so none of them touches the binding after the view is gone.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.viewStateCollector(this@SharedCartDetailFragment) }
                launch { viewModel.observeDataTitle { binding.sharedCartName.text = it } }
                launch { viewModel.observeDataSubtitle { binding.descriptionText.text = it.description } }
                launch { viewModel.observeDataShareLayout { binding.shareWithOthersLayout.isVisible = it } }
                launch { ObserveAddUserCoroutine(this@SharedCartDetailFragment)(this) }
                launch { ObserveCancelAllCoroutine(this@SharedCartDetailFragment)(this) }
                launch { viewModel.observeDataCollector(this@SharedCartDetailFragment) }
            }
        }

        // A tap before any cart state exists does nothing. The work runs in viewModelScope, so it
        // keeps going if the view is destroyed mid-request.
        binding.shoppingStateButton.setOnClickWithThrottle(lifecycleScope) {
            val sharedCart = viewModel.sharedCartState.value
            if (sharedCart != null) {
                viewModel.viewModelScope.launch { viewModel.shoppingStateButtonClicked(sharedCart) }
            }
        }
        binding.permissionsButton.setOnClickWithThrottle(lifecycleScope) {
            val sharedCart = viewModel.sharedCartState.value
            if (sharedCart != null) {
                viewModel.viewModelScope.launch { viewModel.editPermissionsButtonClicked(sharedCart) }
            }
        }
    }

    companion object
}
