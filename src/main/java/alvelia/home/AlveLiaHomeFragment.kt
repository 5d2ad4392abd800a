package alvelia.home

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.categories.ui.HorizontalGridAdapter
import app.coupon.collection.CouponViewData
import com.quarirel.metro_alvelia.ui.detail.AlveLiaDetailActivity
import app.ui.binding2.HtmlDetailBinding
import app.ui.holder.LoadingState
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.htmlView.HtmlView
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView
import com.quarirel.metro_alvelia.ui.collection.CouponCollectionActivity
import com.quarirel.metro_alvelia.ui.pointHistory.PointHistoryCollectionActivity
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch
import ui.divider.EdgeGapDecoration
import app.credit.ui.ActivityStarter

/**
 * Star club home screen; its view binding is built by hand in inflateBinding instead of being
 * generated.
 */
class AlveLiaHomeFragment: ViewBindingFragment<HtmlDetailBinding>() {
    companion object {}

    lateinit var adapter: HorizontalGridAdapter<CouponViewData>
    /**
     * Scoped to the host activity, so sibling screens share this instance and its flows.
     */
    val viewModel: AlveLiaHomeScreenViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        translate("alvelia.home_screen.points_history_button", BindHeaderText(this))
        translate("alvelia.reward_catalog.title", BindSubtitleText(this))
        translate("alvelia.reward_catalog.show_all", BindTitleText(this))
        translate("error.alvelia.policy_not_accepted", BindValueText(this))
        translate("alvelia.home_screen.contact.desc", BindFieldLabel(this))
        translate("alvelia.home_screen.contact.phone", BindPhoneText(this))
        translate("alvelia.home_screen.contact.mail", BindEmailText(this))

        // Tapping a coupon opens its detail (the app has no navigation graph: the detail screen by its id).
        adapter = HorizontalGridAdapter(lifecycleScope, { item ->
            AlveLiaDetailActivity.start(requireContext(), item.getId())
        }, 1)
        binding.itemsList.adapter = adapter
        binding.itemsList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // The same decoration is handed to the shimmer placeholder below, so loading cards get the
        // same spacing as the loaded list.
        val edgeGapDecoration = EdgeGapDecoration(16f, 4f, 16f, 16f)
        binding.itemsList.addItemDecoration(edgeGapDecoration)

        (binding.stateHolder.shimmerCollection as ShimmerCollectionView).configure(R.layout.coupon_view_holder_loading, edgeGapDecoration, LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false), 3
        )

        // Uses the view lifecycle, so collection stops when the view is destroyed and binding is
        // never touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled below STARTED and restarted on return, so the latest values
            // are applied again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeData()
            }
        }
        // The throttle keeps rapid repeated taps from starting the activity more than once.
        binding.historyOfPointsButton.setOnClickWithThrottle(lifecycleScope){
            ActivityStarter.start(requireContext(), PointHistoryCollectionActivity::class.java)
        }
        binding.showAll.setOnClickWithThrottle(lifecycleScope){
            ActivityStarter.start(requireContext(), CouponCollectionActivity::class.java)
        }
        // OR keeps the existing paint flags and only adds the underline.
        binding.fullRulesText.paintFlags = binding.fullRulesText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * The `missingId` variable always holds the id currently being looked up, so the first view
     * that is absent is the one named in the exception at the end.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): HtmlDetailBinding {
        // Not attached to the parent here; the fragment attaches the returned root itself.
        val root = inflater.inflate(R.layout.star_club_home_screen_fragment, parent, false)
        // Looks up every required child view; the first one that is missing is reported below
        var missingId = R.id.actual_balance_text
        run {
            val actualBalanceText = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run
            missingId = R.id.campaign_description
            val campaignDescription = ViewBindings.findChildViewById<HtmlView>(root, missingId) ?: return@run
            missingId = R.id.category_offer_image
            val categoryOfferImage = ViewBindings.findChildViewById<ShapeableImageView>(root, missingId) ?: return@run
            missingId = R.id.company_name
            val companyName = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run
            missingId = R.id.contact_text
            val contactText = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run
            missingId = R.id.coupons_collection
            val itemsList = ViewBindings.findChildViewById<RecyclerView>(root, missingId) ?: return@run
            missingId = R.id.coupons_title
            val couponsTitle = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run
            missingId = R.id.data_state
            val dataState = ViewBindings.findChildViewById<ScrollView>(root, missingId) ?: return@run
            missingId = R.id.email_text
            val emailText = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run
            missingId = R.id.error_state
            val errorState = ViewBindings.findChildViewById<ErrorStateView>(root, missingId) ?: return@run
            missingId = R.id.full_rules_layout
            val fullRulesLayout = ViewBindings.findChildViewById<LinearLayout>(root, missingId) ?: return@run
            missingId = R.id.full_rules_text
            val fullRulesText = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run
            missingId = R.id.history_of_points_button
            val historyOfPointsButton = ViewBindings.findChildViewById<MaterialCardView>(root, missingId) ?: return@run
            missingId = R.id.history_of_points_button_text
            val historyOfPointsButtonText = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run
            missingId = R.id.last_update_text
            val lastUpdateText = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run
            missingId = R.id.loading_state
            val loadingState = ViewBindings.findChildViewById<ShimmerFrameLayout>(root, missingId) ?: return@run
            missingId = R.id.loading_state_layout
            val loadingStateLayout = ViewBindings.findChildViewById<View>(root, missingId) ?: return@run
            // Looked up inside the loading layout rather than root. It throws right away because
            // `missingId` does not track this id.
            val shimmerCollection = ViewBindings.findChildViewById<ShimmerCollectionView>(loadingStateLayout, R.id.shimmer_collection)
            if (shimmerCollection == null) {
                val resourceName = loadingStateLayout.resources.getResourceName(R.id.shimmer_collection)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            // Fails with a cast exception if the loading layout's root is not a LinearLayout.
            val stateHolder = LoadingState(loadingStateLayout as LinearLayout, shimmerCollection, 4)
            missingId = R.id.phone_text
            val phoneText = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run
            missingId = R.id.show_all
            val showAll = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run
            missingId = R.id.star_club_not_activated_layout
            val alveLiaNotActivatedLayout = ViewBindings.findChildViewById<LinearLayout>(root, missingId) ?: return@run
            missingId = R.id.star_club_not_activated_text
            val alveLiaNotActivatedText = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run
            missingId = R.id.alvelia_banner
            // The banner is required to exist, but it is not kept in the binding.
            ViewBindings.findChildViewById<CardView>(root, missingId) ?: return@run
            // The layout root must be a FrameLayout, or this cast throws.
            return HtmlDetailBinding(
                root as FrameLayout, actualBalanceText, campaignDescription, categoryOfferImage,
                companyName, contactText, itemsList, couponsTitle, dataState, emailText, errorState,
                fullRulesLayout, fullRulesText, historyOfPointsButton, historyOfPointsButtonText,
                lastUpdateText, loadingState, stateHolder, phoneText, showAll,
                alveLiaNotActivatedLayout, alveLiaNotActivatedText
            )
        }
        // Reached only when a lookup above returned null.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
