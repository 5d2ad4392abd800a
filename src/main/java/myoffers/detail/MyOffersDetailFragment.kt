package myoffers.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.category.ui.CategoryViewHolderFactory
import app.coupons.pullout.SwipeToActivateFragment
import app.coupons.viewmodel.CouponViewModel
import app.navigation.NavigationRouter
import app.ui2.ViewBindingFragment
import card.model.VoucherArticleViewHolder
import com.quarirel.mojemetrosk.R
import databinding.MyOfferDetailFragmentBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.divider.EdgeGapDecoration

class MyOffersDetailFragment : ViewBindingFragment<MyOfferDetailFragmentBinding>() {
    /**
     * Both view models are scoped to the activity, so their state outlives this fragment's view
     * and is shared with other fragments of the same activity.
     */
    private val myOffersViewModel: MyOffersDetailViewModel by activityViewModels()
    private val offerViewModel: CouponViewModel by activityViewModels()

    @Inject
    lateinit var navigationRouter: NavigationRouter

    @Inject
    lateinit var viewHolderFactory: VoucherArticleViewHolder.AppStateHolder

    private lateinit var articleCollectionAdapter: CategoryViewHolderFactory

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MyOfferDetailFragmentBinding {
        return MyOfferDetailFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hosts the swipe control in swipeCouponContainer as a child fragment with an empty
        // argument bundle.
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val args = Bundle()
        val swipeCouponFragment = SwipeToActivateFragment()
        swipeCouponFragment.arguments = args
        transaction.add(binding.swipeCouponContainer.id, swipeCouponFragment, null)
        transaction.commit()

        observeTranslation("t_without_tax") { binding.withoutTaxTitle.text = it }
        observeTranslation("t_with_tax") { binding.withTaxTitle.text = it }
        observeTranslation("t_price_before") { binding.oldPriceText.text = it }
        observeTranslation("t_my_offers_new_price") { binding.newPriceText.text = it }
        observeTranslation("t_my_offers_offer_type") { binding.offerTypeTitle.text = it }
        observeTranslation("t_offer_remaining") { binding.globalAvailabilityTxt.text = it }
        observeTranslation("my_offers_detail.description_identifier.title") { binding.couponProcedureTitle.text = it }
        observeTranslation("t_my_offers_remain") { binding.remainsTitle.text = it }
        observeTranslation("general.currently_viewing") { binding.currentViewersTxt.text = it }
        observeTranslation("t_header_products") { binding.productsTitle.text = it }

        // Tapping a product opens that article through the router.
        articleCollectionAdapter = CategoryViewHolderFactory(
            viewHolderFactory,
            lifecycleScope,
            translator
        ) { article ->
            navigationRouter.openArticle(article)
        }

        val collectionView = binding.productsCollection
        collectionView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.productsCollection.adapter = articleCollectionAdapter
        // An index of -1 appends the gap decoration after any existing ones.
        binding.productsCollection.addItemDecoration(EdgeGapDecoration(16.0f, 4.0f, 16.0f, 16.0f), -1)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is at least STARTED. They are cancelled on stop
            // and restarted from scratch on the next start, and each child launch collects on its
            // own, so a slow flow never holds up the others.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    myOffersViewModel.observeViewState().collect { state ->
                        binding.loadingState.isVisible = state.isLoading
                        binding.dataState.isVisible = state.isContent
                        binding.errorState.isVisible = state.isError
                    }
                }
                launch {
                    // Activation reloads the detail data so the screen reflects the activated
                    // coupon. A false value leaves the data as it is.
                    offerViewModel.observeCouponIsActivated().collect { isActivated ->
                        if (isActivated) myOffersViewModel.startReadData()
                    }
                }
                launch {
                    // Each swiped question is passed on for redemption as it arrives. Nothing here
                    // filters out repeats.
                    myOffersViewModel.observeSwipedQuestion().collect { question ->
                        offerViewModel.redeemCoupon(question)
                    }
                }
                launch {
                    // This writes dataState too, after the view-state collector sets it from
                    // isContent. Whichever flow emits last decides the visibility, so an empty
                    // result can hide content that the view state shows.
                    myOffersViewModel.observeEmptyState().collect { isEmpty ->
                        binding.dataState.isVisible = !isEmpty
                    }
                }
                launch {
                    myOffersViewModel.observeValidCouponState().collect { isValid ->
                        binding.swipeCouponContainer.isEnabled = isValid
                    }
                }
                launch {
                    offerViewModel.observeCouponRemaining().collect { remaining ->
                        binding.remainsValue.text = remaining.toString()
                    }
                }
                launch {
                    // scanTag is also set from offer.isScannable further down. The later emission
                    // wins, so activation can show the tag for an offer that is not scannable, and
                    // the reverse.
                    myOffersViewModel.observeCouponIsActivated().collect { isActivated ->
                        binding.swipeCouponContainer.isVisible = !isActivated
                        binding.scanTag.isVisible = isActivated
                    }
                }
                launch {
                    // The offer flow is collected in several separate coroutines. Each one
                    // receives every emission and updates only its own views.
                    offerViewModel.observeOffer().collect { offer ->
                        binding.newPriceWithTax.text = offer.newPriceWithTax
                        binding.oldPriceWithTax.text = offer.oldPriceWithTax
                        // The old price row shows only when an old price exists.
                        binding.oldPriceLayout.isVisible = offer.oldPriceWithTax != null
                    }
                }
                launch {
                    offerViewModel.observeOffer().collect { offer ->
                        binding.newPriceWithoutTax.text = offer.newPriceWithoutTax
                        binding.oldPriceWithoutTax.text = offer.oldPriceWithoutTax
                    }
                }
                launch {
                    offerViewModel.observeOffer().collect { offer ->
                        binding.articleName.text = offer.name
                    }
                }
                launch {
                    offerViewModel.observeOffer().collect { offer ->
                        binding.offerType.text = offer.offerType
                    }
                }
                launch {
                    offerViewModel.observeOffer().collect { offer ->
                        binding.usagePlaceTag.isVisible = offer.usagePlace != null
                    }
                }
                launch {
                    offerViewModel.observeOffer().collect { offer ->
                        binding.scanTag.isVisible = offer.isScannable
                    }
                }
                launch {
                    offerViewModel.observeOffer().collect { offer ->
                        binding.scanTagProductCoupon.isVisible = offer.isProductCoupon
                    }
                }
                launch {
                    offerViewModel.observeOffer().collect { offer ->
                        binding.couponProcedureDescription.text = offer.couponProcedure
                        // The procedure block is hidden when the offer has no procedure text.
                        binding.couponProcedureLayout.isVisible = offer.couponProcedure != null
                    }
                }
                launch {
                    offerViewModel.observeCouponBadgeCount().collect { badge ->
                        binding.currentViewersValue.text = badge.viewers.toString()
                        binding.globalAvailabilityValue.text = badge.globalCount.toString()
                    }
                }
                launch {
                    offerViewModel.observeOffer().collect { offer ->
                        binding.validTo.text = offer.validTo
                    }
                }
                launch {
                    offerViewModel.observeOffer().collect { offer ->
                        articleCollectionAdapter.submitList(offer.articles)
                        binding.productsLayout.isVisible = offer.articles.isNotEmpty()
                    }
                }
            }
        }

        binding.mediaPager.setPlaceHolder(R.attr.placeHolderArticle)
    }

    companion object
}
