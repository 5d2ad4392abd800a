/*
 * Runs the business detail screen: it inflates its layout into a binding, then, while the view is
 * started, runs two coroutines side by side. One coroutine is handed to
 * BusinessDetailViewStateLambda; the other feeds the view model's title flow into the distance
 * card. The package's action classes take this fragment and read its viewModel and binding, which
 * are internal so those classes can reach them.
 */
package app.business.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.tableView.QuarirelPageView
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import app.crash.TitleHost
import app.ui.holder.BusinessDetailBinding2
import app.ui2.ViewBindingFragment
import kotlinx.coroutines.launch

internal class BusinessDetailFragmentV3 : ViewBindingFragment<BusinessDetailBinding2>() {

    companion object

    /**
     * Obtained through activityViewModels, so it lives in the activity's store: fragments of the
     * same activity share one instance, and it survives recreation of this fragment's view.
     */
    internal val viewModel: BusinessDetailViewModel by activityViewModels()

    /**
     * Remains null when the attaching context is not a TitleHost, so callers must handle null.
     */
    internal var listener: TitleHost? = null

    override fun onAttach(context: Context) {
        if (context is TitleHost) {
            listener = context
        }
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, not the fragment's, so the collectors are cancelled when the
        // view is destroyed and stop writing into its binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // The block starts each time the view reaches STARTED and is cancelled when it drops
            // below that state, so updates pause in the background and both coroutines start
            // afresh on return.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each call gets its own child coroutine, so neither has to finish before the
                // other begins.
                launch {
                    // Receives the child coroutine's scope; work it launches there is cancelled
                    // together with that scope.
                    BusinessDetailViewStateLambda(this@BusinessDetailFragmentV3)(this)
                }
                launch {
                    ObserveDataCollector(this@BusinessDetailFragmentV3).run()
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BusinessDetailBinding2 {
        // attachToRoot is false, so the view is not added to container here; container only
        // supplies layout parameters.
        val root = inflater.inflate(R.layout.business_detail_fragment_v3, container, false)

        // Every view of the layout must exist, the loading placeholders included
        fun <T : View> findRequiredView(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(id)
                )

        // This lookup and the others whose result is dropped only prove that the view exists; the
        // binding keeps none of them.
        findRequiredView<FrameLayout>(R.id.address_icon)
        findRequiredView<FrameLayout>(R.id.address_icon_loading)
        val businessAddress = findRequiredView<TextView>(R.id.business_address)
        findRequiredView<View>(R.id.business_address_loading)
        val businessDetailBackground = findRequiredView<ImageView>(R.id.business_detail_background)
        val businessName = findRequiredView<TextView>(R.id.business_name)
        findRequiredView<View>(R.id.business_name_loading)
        val businessPhone = findRequiredView<TextView>(R.id.business_phone)
        findRequiredView<View>(R.id.business_phone_loading)
        val dataLayout = findRequiredView<ScrollView>(R.id.data_layout)
        val distance = findRequiredView<TextView>(R.id.distance)
        val distanceCard = findRequiredView<CardView>(R.id.distance_card)
        findRequiredView<CardView>(R.id.distance_card_loading)
        val errorState = findRequiredView<ErrorStateView>(R.id.error_state)
        val loadingState = findRequiredView<ShimmerFrameLayout>(R.id.loading_state)
        val mapBackground = findRequiredView<ImageView>(R.id.map_background)
        val openIndicator = findRequiredView<ImageView>(R.id.open_indicator)
        findRequiredView<ImageView>(R.id.open_indicator_loading)
        val openedText = findRequiredView<TextView>(R.id.opened_text)
        findRequiredView<View>(R.id.opened_text_loading)
        findRequiredView<FrameLayout>(R.id.phone_icon)
        findRequiredView<FrameLayout>(R.id.phone_icon_loading)
        val tabView = findRequiredView<QuarirelPageView>(R.id.tab_view)

        // The cast throws ClassCastException unless the layout's top view is a FrameLayout.
        return BusinessDetailBinding2(
            root = root as FrameLayout,
            businessAddress = businessAddress,
            businessDetailBackground = businessDetailBackground,
            businessName = businessName,
            businessPhone = businessPhone,
            dataLayout = dataLayout,
            distance = distance,
            distanceCard = distanceCard,
            errorState = errorState,
            loadingState = loadingState,
            mapBackground = mapBackground,
            openIndicator = openIndicator,
            openedText = openedText,
            tabView = tabView,
        )
    }
}
