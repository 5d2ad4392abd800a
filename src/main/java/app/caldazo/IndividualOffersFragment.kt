/*
 * Shows the individual offers as a horizontal list and hides the whole section while the data is
 * loading or empty. onViewCreated builds the adapter in its mode-0 form, wiring its callbacks to
 * helper objects that wrap this fragment. It then attaches the list and starts four collectors
 * that run only while the view is at least STARTED: offer state, snackbar messages, add-product
 * requests and ObserveDataCollector. The adapter is assigned before any collector starts, so
 * submitList never reaches an uninitialized adapter.
 */
package app.caldazo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.articles.viewmodel.ArticleCollectionViewModel
import app.common.holder.ChartHolder
import app.databinding.TitleListBinding
import app.helpers.showFragmentSnackbar
import app.navigation.NavigationRouter
import app.result.Result
import app.ui2.ViewBindingFragment
import caldazo.model.ShoppingListItemState
import torvinix.OffersViewHolderFactory
import javax.inject.Provider
import kotlinx.coroutines.launch
import ui.divider.EdgeGapDecoration

class IndividualOffersFragment : ViewBindingFragment<TitleListBinding>() {
    /**
     * These three lateinit properties must be set before onViewCreated reads them, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var individualOfferViewHolderFactory: Provider<OffersViewHolderFactory>
    lateinit var config: ChartHolder
    lateinit var navigationManager: NavigationRouter

    private lateinit var adapter: IndividualOffersAdapter<ShoppingListItemState>

    internal val viewModel: IndividualOffersViewModel by viewModels()

    // Handles translated messages and add-product requests
    private val favoritesViewModel: ArticleCollectionViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // This runs in viewModelScope, so it is not cancelled when the fragment stops, and a new
        // run starts on every onStart.
        viewModel.viewModelScope.launch { OnResumeCoroutine(viewModel)() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set the translated title
        translate("t_individual_offers") { binding.titleText.text = it } // Using translate helper

        adapter = IndividualOffersAdapter(
            scope = lifecycleScope,
            imageScaler = config.model,
            factory = individualOfferViewHolderFactory,
            onOpenOfferDetail = OpenOfferDetailAction(this),
            onAddProductRequest = SetupAdapterFetchCoroutine(this),
            onFavoritesIdTranslation = SetupAdapterHelperCoroutine(this),
            onAddProductRequestConfirmed = OfferActionHandler(this)
        )

        binding.list.adapter = adapter
        // The index -1 appends the decoration after any decorations already added.
        binding.list.addItemDecoration(EdgeGapDecoration(16f, 4f, 16f, 12f), -1)
        // The layout is horizontal and not reversed, so items run left to right.
        binding.list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and restarted on the next
            // start, so every collector below subscribes again each time.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Shows the offers, hides the whole section while loading or empty
                launch {
                    viewModel.state.collect { dataState ->
                        when (dataState) {
                            is Result.Data -> {
                                // A Data result with an empty list hides the root but still
                                // submits that empty list to the adapter.
                                binding.root.isVisible = dataState.data.isNotEmpty()
                                adapter.submitList(dataState.data)
                            }
                            is Result.Loading -> {
                                binding.root.isGone = true
                            }
                            is Result.Empty -> {
                                binding.root.isGone = true
                            }
                            // Other states leave the view unchanged
                            else -> {}
                        }
                    }
                }

                // Shows messages from the favorites view model
                launch {
                    // Each emitted message is shown as a snackbar on this fragment.
                    favoritesViewModel.translatedIds.collect { message ->
                        this@IndividualOffersFragment.showFragmentSnackbar(message)
                    }
                }
                launch {
                    // Each request opens a dialog in childFragmentManager. The confirm lambda
                    // receives the chosen quantity and forwards it along with the request's
                    // productId.
                    favoritesViewModel.productRequests.collect { productRequest ->
                        productRequest.addProductDialog(
                            childFragmentManager
                        ) {
                            favoritesViewModel.addProductDialogConfirmed(
                                articleId = productRequest.productId,
                                quantity = it,
                            )
                        }
                    }
                }

                launch { ObserveDataCollector(this@IndividualOffersFragment).invoke() }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TitleListBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return TitleListBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Gives code outside this class access to the private favoritesViewModel. The delegate is
         * lazy, so the first call creates the view model and must happen while the fragment is
         * attached.
         */
        fun getFavoritesViewModel(fragment: IndividualOffersFragment) = fragment.favoritesViewModel
    }
}
