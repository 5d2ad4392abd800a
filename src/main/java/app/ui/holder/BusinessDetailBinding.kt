package app.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.imageview.ShapeableImageView
import com.quarirel.business.ui.detail.tabViews.OpeningHoursViewV3
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.tableView.QuarirelPageView
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

/**
 * Bindings of the business detail fragments, each under the names that its fragment and its
 * observers read (written from them: the classes were missing). This one is
 * BusinessDetailFragment2's (layout business_detail_fragment): the business's picture, name,
 * address, phone, open state, map, navigation with the distance, the sections' pager and the
 * contact button.
 */
class BusinessDetailBinding(
    val root: FrameLayout,
    val businessDetailBackground: ImageView,
    val name: TextView,
    val address: TextView,
    val phone: TextView,
    val businessDetailPhoneClickArea: View,
    val openIcon: ImageView,
    val openTime: TextView,
    val mapBackground: ImageView,
    val businessDetailNavigateLayout: View,
    val businessDetailNavigateText: TextView,
    val titleText: TextView,
    val businessDetailTab: QuarirelPageView,
    val businessContacts: QuariRelButton,
    val dataState: View,
    val errorState: ErrorStateView,
    val loadingState: ShimmerFrameLayout,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): BusinessDetailBinding {
            val view = inflater.inflate(R.layout.business_detail_fragment, parent, attach)
            return BusinessDetailBinding(
                view as FrameLayout, ViewCompat.requireViewById<ImageView>(view, R.id.business_detail_background),
                ViewCompat.requireViewById<TextView>(view, R.id.business_name), ViewCompat.requireViewById<TextView>(view, R.id.business_address),
                ViewCompat.requireViewById<TextView>(view, R.id.business_phone), ViewCompat.requireViewById<View>(view, R.id.phone_click_area),
                ViewCompat.requireViewById<ImageView>(view, R.id.open_indicator), ViewCompat.requireViewById<TextView>(view, R.id.opened_text),
                ViewCompat.requireViewById<ImageView>(view, R.id.map_background), ViewCompat.requireViewById<View>(view, R.id.navigate_layout),
                ViewCompat.requireViewById<TextView>(view, R.id.navigate_text), ViewCompat.requireViewById<TextView>(view, R.id.distance),
                ViewCompat.requireViewById<QuarirelPageView>(view, R.id.tab_view), ViewCompat.requireViewById<QuariRelButton>(view, R.id.business_contacts),
                ViewCompat.requireViewById<View>(view, R.id.data_layout), ViewCompat.requireViewById<ErrorStateView>(view, R.id.error_state),
                ViewCompat.requireViewById<ShimmerFrameLayout>(view, R.id.loading_state),
            )
        }
    }
}

/** BusinessDetailFragmentV2's (layout business_detail_fragment_v2). */
class BusinessDetailV2Binding(
    val root: FrameLayout,
    val businessAddress: TextView,
    val businessDetailBackground: ImageView,
    val nameText: TextView,
    val businessPhone: TextView,
    val dataLayout: ScrollView,
    val distanceText: TextView,
    val distanceCard: CardView,
    val errorState: ErrorStateView,
    val loadingState: ShimmerFrameLayout,
    val mapBackground: ImageView,
    val navigateLayout: LinearLayout,
    val navigateText: TextView,
    val statusIcon: ImageView,
    val statusText: TextView,
    val sections: QuarirelPageView,
) : ViewBinding {
    override fun getRoot(): View = root
}

/** BusinessDetailFragmentV3's (layout business_detail_fragment_v3). */
class BusinessDetailBinding2(
    val root: FrameLayout,
    val businessAddress: TextView,
    val businessDetailBackground: ImageView,
    val businessName: TextView,
    val businessPhone: TextView,
    val dataLayout: ScrollView,
    val distance: TextView,
    val distanceCard: CardView,
    val errorState: ErrorStateView,
    val loadingState: ShimmerFrameLayout,
    val mapBackground: ImageView,
    val openIndicator: ImageView,
    val openedText: TextView,
    val tabView: QuarirelPageView,
) : ViewBinding {
    override fun getRoot(): View = root
}

/** BusinessDetailFragment's (layout business_detail_fragment_v4). */
class BusinessDetailContentBinding(
    val root: FrameLayout,
    val businessAddress: TextView,
    val businessName: TextView,
    val businessPhone: TextView,
    val businessPicture: ShapeableImageView,
    val dataLayout: NestedScrollView,
    val distanceText: TextView,
    val distanceCard: CardView,
    val errorState: ErrorStateView,
    val loadingState: ShimmerFrameLayout,
    val mapBackground: ImageView,
    val navigateButton: QuariRelButton,
    val openStatusIcon: ImageView,
    val openStatusText: TextView,
    val openHoursView: OpeningHoursViewV3,
    val openHoursTitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
