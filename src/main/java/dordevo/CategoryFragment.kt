/*
 * Fills a category header card and hosts an ApprovedCipFragment in the prices container. The
 * header title comes from a translation callback, a throttled click opens the assortment screen,
 * and the card background takes the theme's dividerColor. While the view lifecycle is at least
 * STARTED, each category info from the activity-shared CipViewModel reveals the header, sets its
 * subtitle and loads a thumbnail when media is present.
 */
package dordevo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.cip.categories.CipViewModel
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.ui2.ViewBindingFragment
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.binding2.CipApprovedBinding

class CategoryFragment : ViewBindingFragment<CipApprovedBinding>() {
    companion object

    @Inject
    lateinit var navigationManager: NavigationRouter

    private val viewModel: CipViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        translate("t_show_assortment") {
            binding!!.categoryVerticalView.titleText.text = it
        }
        // The throttle runs on the fragment's lifecycleScope, not the view's.
        binding!!.categoryVerticalView.root.setOnClickWithThrottle(lifecycleScope) {
            val handler = navigationManager.getHandler(Destination.OPEN_SORTIMENT_ACTIVITY)
            handler(requireContext(), Bundle())
        }

        val card = binding!!.categoryVerticalView.card
        val array = requireContext().theme.obtainStyledAttributes(intArrayOf(R.attr.dividerColor))
        // If the theme lacks dividerColor, the default 0 is used, which is a fully transparent
        // color.
        val color = array.getColor(0, 0)
        // The TypedArray must be recycled once the color has been read and before it is discarded.
        array.recycle()
        card.setCardBackgroundColor(color)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from a fresh collect
            // when it returns, so the binding is only touched while the view exists.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.readonlyCategoryInfo.collect { categoryInfo ->
                    binding!!.categoryVerticalView.root.visibility = View.VISIBLE
                    // A null insets or width gives an empty subtitle; a width of 12 shows "12".
                    binding!!.categoryVerticalView.subtitleText.text = categoryInfo.insets?.width?.toString().orEmpty()
                    binding!!.categoryVerticalView.card.visibility = View.VISIBLE

                    // When media is null, the icon keeps whatever visibility it already had.
                    categoryInfo.media?.let {
                        binding!!.categoryVerticalView.icon.visibility = View.VISIBLE
                        val context = requireContext()
                        val icon = binding!!.categoryVerticalView.icon
                        QuariRelGlide.loadThumbnail(context, icon, R.attr.placeHolderCategory, it)
                    }
                }
            }
        }

        // Each onViewCreated replaces whatever fragment is in the container with a new
        // ApprovedCipFragment that has empty arguments.
        childFragmentManager.commit {
            val id = binding!!.pricesContainer.id
            val fragment = ApprovedCipFragment()
            fragment.arguments = Bundle()
            replace(id, fragment)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CipApprovedBinding.inflate(inflater, container)
}
