/*
 * Shows the detail screen for one offer. It hosts a swipe-to-activate child fragment, fills labels
 * from translation keys and shows articles in a horizontal list. It starts a group of collectors
 * and routines that run only while the view is STARTED. Both view models are scoped to the
 * activity, so other fragments of the same activity share them. The adapter must exist before the
 * list is wired to it, and the coroutine block re-runs from the top each time the view starts
 * again.
 */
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
import card.model.CardEntity
import card.model.VoucherArticleViewHolder
import com.quarirel.mojemetrosk.R
import app.ui.binding.DetailBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.divider.EdgeGapDecoration

class MyOffersDetailFragment : ViewBindingFragment<DetailBinding>() {
    /**
     * Renaming the JVM getter is required: its default name, getMyOffersViewModel, would clash
     * with the explicit function of that name below.
     */
    @get:JvmName("myOffersViewModel")
    internal val myOffersViewModel: MyOffersDetailViewModel by activityViewModels()
    /**
     * Gives this getter the same naming pattern as the one above, so it is exposed as
     * couponViewModel rather than getCouponViewModel.
     */
    @get:JvmName("couponViewModel")
    internal val couponViewModel: CouponViewModel by activityViewModels()

    @Inject
    lateinit var navigationManager: NavigationRouter

    @Inject
    lateinit var viewHolderFactory: VoucherArticleViewHolder.AppStateHolder

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var articleCollectionAdapter: CategoryViewHolderFactory<CardEntity>

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DetailBinding {
        return DetailBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val args = Bundle()
        val swipeCouponFragment = SwipeToActivateFragment()
        swipeCouponFragment.arguments = args
        // After recreation the child fragment manager restores the earlier child into this
        // container, so adding again would stack a second copy.
        if (fragmentManager.findFragmentById(binding.swipeCouponContainer.id) == null) {
            transaction.add(binding.swipeCouponContainer.id, swipeCouponFragment, null)
        }
        transaction.commit()

        // Each key is paired with a setter object that holds this fragment.
        translate("t_without_tax", ValueLabelSetter(this))
        translate("t_with_tax", ReceiptLabelSetter(this))
        translate("t_price_before", SubtitleBinder(this))
        translate("t_my_offers_new_price", PriceBinder(this))
        translate("t_my_offers_offer_type", LabelBinder(this))
        translate("t_offer_remaining", SubtitleTextSetter(this))
        translate("my_offers_detail.description_identifier.title", TitleTextSetter(this))
        translate("t_my_offers_remain", ExpiryLabelSetter(this))
        translate("general.currently_viewing", PriceLabelSetter(this))
        translate("t_header_products", TitleBinder(this))

        // This uses the fragment's lifecycleScope, not the view's, so work it launches can outlive
        // the current view until the fragment is destroyed.
        articleCollectionAdapter = CategoryViewHolderFactory(
            viewHolderFactory,
            lifecycleScope,
            translator,
            OpenVoucherArticleAction(this)
        )

        val collectionView = binding.productsCollection
        collectionView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.productsCollection.adapter = articleCollectionAdapter
        // An index of -1 appends this decoration after any already attached.
        binding.productsCollection.addItemDecoration(EdgeGapDecoration(16.0f, 4.0f, 16.0f, 16.0f), -1)

        viewLifecycleOwner.lifecycleScope.launch {
            // All children below are cancelled when the view drops below STARTED and launched
            // again when it returns, so each collector must tolerate restarts.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { ViewStateCollectorTask(this@MyOffersDetailFragment).run() }
                launch { CouponActivationSubscriber(this@MyOffersDetailFragment).run() }
                launch { SwipedQuestionSubscriber(this@MyOffersDetailFragment).run() }
                launch { EmptyCouponSubscriber(this@MyOffersDetailFragment).run() }
                launch { CouponStateSubscriber(this@MyOffersDetailFragment).run() }
                launch { CouponActionSubscriber(this@MyOffersDetailFragment).run() }
                launch { CouponActivatedSubscriber(this@MyOffersDetailFragment)() }
                // These two are called directly with the scope instead of inside launch, so the
                // launches after them start only once each call has returned.
                CouponTypeRoutine(this@MyOffersDetailFragment)(this)
                ScanTagStateRoutine(this@MyOffersDetailFragment)(this)
                launch { PricesInitLambda(this@MyOffersDetailFragment)() }
                launch { ProcessorsInitLambda(this@MyOffersDetailFragment)() }
                launch { processTitle() }
                launch { processDescription() }
                launch { processPlaceTags() }
                launch { processArticles() }
                launch { CouponProcedureCollector(this@MyOffersDetailFragment).collect() }
                launch { BadgeCountCollector(this@MyOffersDetailFragment).collect() }
                launch { ItemCountCollector(this@MyOffersDetailFragment).collect() }
            }
        }

        // Set on each view creation because every call builds a new binding.
        binding.mediaPager.placeHolder = R.attr.placeHolderArticle
    }

    /**
     * These return the same instances as the properties; the companion versions below do the same,
     * taking the fragment as an argument.
     */
    internal fun getMyOffersViewModel() = myOffersViewModel
    internal fun getOfferViewModel() = couponViewModel

    companion object {
        internal fun getMyOffersViewModel(fragment: MyOffersDetailFragment) = fragment.myOffersViewModel
        internal fun getOfferViewModel(fragment: MyOffersDetailFragment) = fragment.couponViewModel
    }
}
