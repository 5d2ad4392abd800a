/*
 * Builds a screen that shows one business's details, from a layout whose required child views are
 * checked one by one and wrapped in a binding. Once the view exists, two coroutines are started
 * together on the view's lifecycle: one runs ViewStateCollector and one runs ObserveDataCoroutine,
 * both given this fragment. The view model is shared at activity scope, and the hosting activity
 * is kept as listener when it implements TitleHost.
 */
package app.business.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.crash.TitleHost
import app.ui.holder.BusinessDetailContentBinding
import app.ui2.ViewBindingFragment
import com.quarirel.business.ui.detail.tabViews.OpeningHoursViewV3
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.launch

class BusinessDetailFragment : ViewBindingFragment<BusinessDetailContentBinding>() {

    /**
     * Scoped to the hosting activity, so every fragment in the same activity that asks for this
     * type gets the same instance and its state outlives this fragment's view.
     */
    internal val viewModel: BusinessDetailViewModel by activityViewModels()

    /**
     * Stays null when the attaching context does not implement TitleHost, so any use of it must
     * handle null.
     */
    internal var listener: TitleHost? = null

    override fun onAttach(context: Context) {
        // The fragment is attached to its host activity here, so this check decides whether the
        // activity can act as the title host.
        if (context is TitleHost) {
            this.listener = context
        }
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs each time the view reaches STARTED and is cancelled when it drops
            // below, so both collectors stop while the screen is in the background and restart on
            // return. Because the scope belongs to the view lifecycle, they also end when the view
            // is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The two launches are siblings, so the view-state collector and the data observer
                // run at the same time instead of one waiting for the other.
                launch { ViewStateCollector(this@BusinessDetailFragment).collect() }
                launch { ObserveDataCoroutine(this@BusinessDetailFragment)() }
            }
        }

        // Runs once per view creation, outside the lifecycle loop, passing the t_navigation key
        // and a TitleTextBinder for this fragment.
        translate("t_navigation", TitleTextBinder(this))
    }

    /**
     * Fails fast with a descriptive exception when the layout lacks any required child, instead of
     * returning a binding that would hold nulls.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): BusinessDetailContentBinding {
        // attachToRoot is false, so the inflated view is not added to parent here.
        val layout = layoutInflater.inflate(R.layout.business_detail_fragment_v4, parent, false)
        // id of the first required view that is missing
        var id = R.id.address_icon
        // The do-while(false) runs once and acts as a jump target: any break skips straight to the
        // error below while id still holds the ID that failed. For example, if business_name is
        // absent the loop breaks with id equal to R.id.business_name, and the message names that
        // view.
        do {
            // Views checked only with == null, such as this icon and the loading placeholders,
            // must exist but are not kept in the binding.
            if (ViewBindings.findChildViewById<ImageView>(layout, id) == null) break
            id = R.id.address_icon_loading
            if (ViewBindings.findChildViewById<ImageView>(layout, id) == null) break
            id = R.id.business_address
            val businessAddress = ViewBindings.findChildViewById<TextView>(layout, id) ?: break
            id = R.id.business_address_loading
            if (ViewBindings.findChildViewById<View>(layout, id) == null) break
            id = R.id.business_name
            val businessName = ViewBindings.findChildViewById<TextView>(layout, id) ?: break
            id = R.id.business_name_loading
            if (ViewBindings.findChildViewById<View>(layout, id) == null) break
            id = R.id.business_phone
            val businessPhone = ViewBindings.findChildViewById<TextView>(layout, id) ?: break
            id = R.id.business_phone_loading
            if (ViewBindings.findChildViewById<View>(layout, id) == null) break
            id = R.id.business_picture
            val businessPicture = ViewBindings.findChildViewById<ShapeableImageView>(layout, id) ?: break
            id = R.id.business_picture_loading
            if (ViewBindings.findChildViewById<ShapeableImageView>(layout, id) == null) break
            id = R.id.data_layout
            val dataLayout = ViewBindings.findChildViewById<NestedScrollView>(layout, id) ?: break
            id = R.id.distance
            val distance = ViewBindings.findChildViewById<TextView>(layout, id) ?: break
            id = R.id.distance_card
            val distanceCard = ViewBindings.findChildViewById<CardView>(layout, id) ?: break
            id = R.id.distance_card_loading
            if (ViewBindings.findChildViewById<CardView>(layout, id) == null) break
            id = R.id.divider
            if (ViewBindings.findChildViewById<View>(layout, id) == null) break
            id = R.id.error_state
            val errorState = ViewBindings.findChildViewById<ErrorStateView>(layout, id) ?: break
            id = R.id.help_line
            if (ViewBindings.findChildViewById<View>(layout, id) == null) break
            id = R.id.help_line_loading
            if (ViewBindings.findChildViewById<View>(layout, id) == null) break
            id = R.id.loading_state
            val loadingState = ViewBindings.findChildViewById<ShimmerFrameLayout>(layout, id) ?: break
            id = R.id.map_background
            val mapBackground = ViewBindings.findChildViewById<ImageView>(layout, id) ?: break
            id = R.id.navigate_button
            val navigateButton = ViewBindings.findChildViewById<QuariRelButton>(layout, id) ?: break
            id = R.id.navigate_button_loading
            if (ViewBindings.findChildViewById<QuariRelButton>(layout, id) == null) break
            id = R.id.open_indicator
            val openIndicator = ViewBindings.findChildViewById<ImageView>(layout, id) ?: break
            id = R.id.open_indicator_loading
            if (ViewBindings.findChildViewById<ImageView>(layout, id) == null) break
            id = R.id.opened_text
            val openedText = ViewBindings.findChildViewById<TextView>(layout, id) ?: break
            id = R.id.opened_text_loading
            if (ViewBindings.findChildViewById<View>(layout, id) == null) break
            id = R.id.opening_hour
            val openingHour = ViewBindings.findChildViewById<OpeningHoursViewV3>(layout, id) ?: break
            id = R.id.opening_hour_title
            val openingHourTitle = ViewBindings.findChildViewById<TextView>(layout, id) ?: break
            id = R.id.phone_icon
            if (ViewBindings.findChildViewById<ImageView>(layout, id) == null) break
            id = R.id.phone_icon_loading
            if (ViewBindings.findChildViewById<ImageView>(layout, id) == null) break
            // The cast throws ClassCastException when the layout's root is not a FrameLayout, a
            // separate failure from the missing-view error below.
            return BusinessDetailContentBinding(
                layout as FrameLayout, businessAddress,
                businessName, businessPhone, businessPicture, dataLayout, distance,
                distanceCard, errorState, loadingState, mapBackground, navigateButton,
                openIndicator, openedText, openingHour, openingHourTitle
            )
        } while (false)
        // id always holds a real resource ID from the checks above, so the lookup turns it into a
        // readable package:type/name string for the message.
        val resourceName = layout.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object
}
