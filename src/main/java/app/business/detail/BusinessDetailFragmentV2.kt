/*
 * Builds the business detail screen. It inflates the layout and assembles the binding by hand,
 * checking each required child view and failing with the name of the first one missing. Once the
 * view exists, two observer coroutines run side by side whenever the view lifecycle is at least
 * STARTED, and the title is pushed to the host. The host reference comes from onAttach, which runs
 * before onViewCreated. Data state lives in a view model scoped to the activity rather than to
 * this fragment.
 */
package app.business.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.crash.TitleHost
import app.ui.holder.BusinessDetailV2Binding
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.tableView.QuarirelPageView
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch

class BusinessDetailFragmentV2 : ViewBindingFragment<BusinessDetailV2Binding>() {

    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance,
     * and it survives this fragment's view being destroyed and recreated.
     */
    internal val viewModel by activityViewModels<BusinessDetailViewModel>()
    /**
     * Stays null when the attaching context does not implement TitleHost; every use goes through a
     * safe call, so a missing host only means no title is set.
     */
    internal var listener: TitleHost? = null

    /**region Lifecycle Function*/
    override fun onAttach(context: Context) {
        // Assigned before super.onAttach, so the host is known by the time onViewCreated asks for
        // the title.
        if (context is TitleHost) listener = context
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The scope belongs to the view lifecycle, so the coroutines end when the view is
        // destroyed, even if the fragment itself is kept.
        viewLifecycleOwner.lifecycleScope.launch {
            // Restarts the block each time the view reaches STARTED and cancels it when the view
            // drops below. Both observers run as separate children, so a long-running one never
            // delays the other.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { ObserveViewStateCoroutine() }
                launch { ObserveDataCoroutine2() }
            }
        }
        // The callback hands the translated value to the host; without a TitleHost the call does
        // nothing.
        translate("t_navigation") { listener?.setTitle(it) }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): BusinessDetailV2Binding {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        val root = inflater.inflate(
            R.layout.business_detail_fragment_v2, container, false
        )
        // Checks the required children in order; id ends on the first one that is missing
        var id = R.id.address_icon
        // Because run is inline, the bare return further down leaves inflateBinding with the
        // binding. Each return@run only leaves the run block, which falls through to the
        // exception. Lookups whose result is discarded only check that the view exists; they are
        // not part of the binding.
        run {
            ViewBindings.findChildViewById<ImageView>(root, id) ?: return@run
            id = R.id.address_icon_loading
            ViewBindings.findChildViewById<ImageView>(root, id) ?: return@run
            id = R.id.business_address
            val businessAddress = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.business_address_loading
            ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.business_detail_background
            val businessDetailBackground = ViewBindings.findChildViewById<ImageView>(root, id) ?: return@run
            id = R.id.business_info_card
            ViewBindings.findChildViewById<CardView>(root, id) ?: return@run
            id = R.id.business_name
            val businessName = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.business_name_loading
            ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.business_phone
            val businessPhone = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.business_phone_loading
            ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.data_layout
            val dataLayout = ViewBindings.findChildViewById<ScrollView>(root, id) ?: return@run
            id = R.id.distance
            val distance = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.distance_card
            val distanceCard = ViewBindings.findChildViewById<CardView>(root, id) ?: return@run
            id = R.id.distance_card_loading
            ViewBindings.findChildViewById<CardView>(root, id) ?: return@run
            id = R.id.divider
            ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.divider_loading
            ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.error_state
            val errorState = ViewBindings.findChildViewById<ErrorStateView>(root, id) ?: return@run
            id = R.id.loading_state
            val loadingState = ViewBindings.findChildViewById<ShimmerFrameLayout>(root, id) ?: return@run
            id = R.id.map_background
            val mapBackground = ViewBindings.findChildViewById<ImageView>(root, id) ?: return@run
            id = R.id.navigate_layout
            val navigateLayout = ViewBindings.findChildViewById<LinearLayout>(root, id) ?: return@run
            id = R.id.navigate_layout_layout
            ViewBindings.findChildViewById<LinearLayout>(root, id) ?: return@run
            id = R.id.navigate_text
            val navigateText = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.open_indicator
            val openIndicator = ViewBindings.findChildViewById<ImageView>(root, id) ?: return@run
            id = R.id.open_indicator_loading
            ViewBindings.findChildViewById<ImageView>(root, id) ?: return@run
            id = R.id.opened_text
            val openedText = ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.opened_text_loading
            ViewBindings.findChildViewById<View>(root, id) ?: return@run
            id = R.id.phone_icon
            ViewBindings.findChildViewById<ImageView>(root, id) ?: return@run
            id = R.id.phone_icon_loading
            ViewBindings.findChildViewById<ImageView>(root, id) ?: return@run
            id = R.id.tab_view
            val tabView = ViewBindings.findChildViewById<QuarirelPageView>(root, id) ?: return@run
            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            // Arguments are positional, so their order must match the BusinessDetailV2Binding
            // constructor.
            return BusinessDetailV2Binding(
                root as FrameLayout,
                businessAddress,
                businessDetailBackground,
                businessName,
                businessPhone,
                dataLayout,
                distance,
                distanceCard,
                errorState,
                loadingState,
                mapBackground,
                navigateLayout,
                navigateText,
                openIndicator,
                openedText,
                tabView,
            )
        }
        // For example, if address_icon is found but address_icon_loading is not, id still holds
        // address_icon_loading, and that is the name reported.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object

}
