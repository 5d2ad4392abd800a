/*
 * Shows a coupon detail screen: a media pager, regular and club prices each with and without tax,
 * a coupon view and separate loading, error and data states, all driven by a view model shared
 * with the hosting activity. The binding is built by hand by inflating the layout and looking up
 * each required child by id, and the build fails with the name of the first id that is not found.
 * Once the view exists, onViewCreated pairs translation keys with binder objects, starts four
 * collectors that run only while the view is at least started, and wires the coupon view's tap and
 * swipe controls.
 */
package app.alvelia.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.mediaView.mediaCustomViews.MediaPagerView
import com.quarirel.core.ui.tableView.QuarirelPageView
import com.quarirel.core.ui.widgets.chip.ImageTextChip
import com.quarirel.metro_alvelia.ui.detail.AlveLiaCouponView
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import app.ui.binding2.AlveLiaDetailBinding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch

/**
 * The view binding type is fixed here, and inflateBinding supplies it instead of a generated
 * inflate call.
 */
class AlveLiaDetailFragment: ViewBindingFragment<AlveLiaDetailBinding>() {

    /**
     * Scoped to the hosting activity, so the same instance outlives this fragment and is shared
     * with anything else in that activity that asks for it; internal so helper classes in this
     * package can reach it.
     */
    internal val viewModel: AlveLiaDetailViewModel by activityViewModels()

    /**
     * Inflates without attaching to the container, leaving the parent to add the view. Either
     * returns a complete binding or throws, so callers never get a binding with null views.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AlveLiaDetailBinding {
        val root = inflater.inflate(
            R.layout.star_club_detail_fragment,
            container,
            false
        )

        // Each lookup records its id first, so that a missing view can be named in the error below
        var viewId = R.id.article_name
        // run is inline, so the return further down leaves inflateBinding itself with the binding,
        // while each return@run only leaves this block and falls through to the throw after it.
        run {
            val articleName = ViewBindings.findChildViewById<TextView>(root, viewId) ?: return@run
            viewId = R.id.coupon_procedure_description
            val couponProcedureDescription = ViewBindings.findChildViewById<TextView>(root, viewId) ?: return@run
            viewId = R.id.coupon_procedure_title
            val couponProcedureTitle = ViewBindings.findChildViewById<TextView>(root, viewId) ?: return@run
            viewId = R.id.coupon_view
            val couponView = ViewBindings.findChildViewById<AlveLiaCouponView>(root, viewId) ?: return@run
            viewId = R.id.data_state
            val dataState = ViewBindings.findChildViewById<ScrollView>(root, viewId) ?: return@run
            viewId = R.id.error_state
            val errorState = ViewBindings.findChildViewById<ErrorStateView>(root, viewId) ?: return@run
            viewId = R.id.loading_state
            val loadingState = ViewBindings.findChildViewById<ShimmerFrameLayout>(root, viewId) ?: return@run
            viewId = R.id.media_pager
            val mediaPager = ViewBindings.findChildViewById<MediaPagerView>(root, viewId) ?: return@run
            // Required in the layout, but not kept in the binding
            viewId = R.id.media_pager_layout
            ViewBindings.findChildViewById<FrameLayout>(root, viewId) ?: return@run
            viewId = R.id.scan_tag
            val scanTag = ViewBindings.findChildViewById<MaterialCardView>(root, viewId) ?: return@run
            viewId = R.id.scan_tag_product_coupon
            val scanTagProductCoupon = ViewBindings.findChildViewById<ImageView>(root, viewId) ?: return@run
            viewId = R.id.standard_price_text
            val standardPriceText = ViewBindings.findChildViewById<TextView>(root, viewId) ?: return@run
            viewId = R.id.standard_price_with_tax
            val standardPriceWithTax = ViewBindings.findChildViewById<TextView>(root, viewId) ?: return@run
            viewId = R.id.standard_price_without_tax
            val standardPriceWithoutTax = ViewBindings.findChildViewById<TextView>(root, viewId) ?: return@run
            viewId = R.id.star_club_not_activated_layout
            val alveLiaNotActivatedLayout = ViewBindings.findChildViewById<LinearLayout>(root, viewId) ?: return@run
            viewId = R.id.star_club_not_activated_text
            val alveLiaNotActivatedText = ViewBindings.findChildViewById<TextView>(root, viewId) ?: return@run
            viewId = R.id.star_club_price_text
            val alveLiaPriceText = ViewBindings.findChildViewById<TextView>(root, viewId) ?: return@run
            viewId = R.id.star_club_price_with_tax
            val alveLiaPriceWithTax = ViewBindings.findChildViewById<TextView>(root, viewId) ?: return@run
            viewId = R.id.star_club_price_without_tax
            val alveLiaPriceWithoutTax = ViewBindings.findChildViewById<TextView>(root, viewId) ?: return@run
            viewId = R.id.tab_view
            val tabView = ViewBindings.findChildViewById<QuarirelPageView>(root, viewId) ?: return@run
            viewId = R.id.usage_place_tag
            val usagePlaceTag = ViewBindings.findChildViewById<ImageTextChip>(root, viewId) ?: return@run
            viewId = R.id.valid_to
            val validTo = ViewBindings.findChildViewById<TextView>(root, viewId) ?: return@run
            viewId = R.id.with_tax_title
            val withTaxTitle = ViewBindings.findChildViewById<TextView>(root, viewId) ?: return@run
            viewId = R.id.without_tax_title
            val withoutTaxTitle = ViewBindings.findChildViewById<TextView>(root, viewId) ?: return@run

            // The layout's root must be a FrameLayout, or this cast throws a ClassCastException
            // instead of the missing-view error.
            return AlveLiaDetailBinding(
                root as FrameLayout,
                articleName,
                couponProcedureDescription,
                couponProcedureTitle,
                couponView,
                dataState,
                errorState,
                loadingState,
                mediaPager,
                scanTag,
                scanTagProductCoupon,
                standardPriceText,
                standardPriceWithTax,
                standardPriceWithoutTax,
                alveLiaNotActivatedLayout,
                alveLiaNotActivatedText,
                alveLiaPriceText,
                alveLiaPriceWithTax,
                alveLiaPriceWithoutTax,
                tabView,
                usagePlaceTag,
                validTo,
                withTaxTitle,
                withoutTaxTitle,
            )
        }
        // Reached only when a lookup came back null; viewId still holds that id, for example the
        // error names media_pager if only that view is absent.
        val resourceName = root.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Runs after inflateBinding has succeeded, so every binding field used here is present.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each call pairs a translation key with a binder that takes this fragment.
        translate(
            "alvelia.detail.tag_checkout", TitleBinder(this)
        )

        translate(
            "alvelia.description_identifier.title", LabelBinder(this)
        )

        translate(
            "alvelia.detail.new_price", SubtitleBinder(this)
        )

        translate(
            "alvelia.detail.old_price", ValueBinder(this)
        )

        translate(
            "t_with_tax", HintBinder(this)
        )

        translate(
            "t_without_tax", FooterBinder(this)
        )

        translate(
            "error.alvelia.policy_not_accepted", BodyBinder(this)
        )

        // Tied to the view lifecycle, not the fragment's, so collection stops when the view is
        // destroyed; repeatOnLifecycle cancels the collectors below STARTED and starts them again
        // on each return to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector has its own child coroutine, so one that suspends indefinitely
                // does not hold up the other three.
                launch { collectState() }
                launch { collectCoupon() }
                launch { collectYesButtonLoading() }
                launch { collectTimer() }
            }
        }

        // Clicks are throttled through the fragment's lifecycleScope, which limits how fast
        // repeated taps reach the handlers.
        binding.couponView.also { view ->
            view.binding.applyButton.setOnClickWithThrottle(
                lifecycleScope,
                onClick = {
                    viewModel.viewModelScope.launch {
                        // Runs in viewModelScope rather than a fragment scope, so the call keeps
                        // going if the view is destroyed partway through.
                        viewModel.couponSwiped()
                    }
                })

            // Tapping the card is handled by a separate action object that is given the coupon
            // view.
            view.binding.materialCard.setOnClickWithThrottle(
                lifecycleScope,
                onClick = CouponViewDismissAction(view))

            // Swiping is handled by its own action object, which is also given the coupon view.
            view.binding.swipeView.setOnSwipeListener(CouponViewRefreshAction(view))
        }
    }

    companion object
}
