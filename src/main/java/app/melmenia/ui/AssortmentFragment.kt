/*
 * Shows the assortment category card. Its title comes from a translation, a tap opens the
 * OPEN_SORTIMENT_ACTIVITY destination, and its count and icon come from the category flow of an
 * activity-scoped view model through CategoryCollector. On every view creation it also places an
 * EnterpriseDealDetailFragment in the prices container.
 */
package app.melmenia.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.cip.categories.CipViewModel
import app.display.ThemeUtils
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.lock.ui.NavigationLauncher
import app.ui2.ViewBindingFragment
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch
import ui.binding2.CipApprovedBinding

class AssortmentFragment : ViewBindingFragment() {

    /**
     * Owned by the activity's ViewModelStore, so the instance outlives this fragment and is shared
     * with any fragment of the same activity that requests it this way.
     */
    private val viewModel: CipViewModel by createViewModelLazy(CipViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory })

    /**
     * Must be assigned before the card is tapped, because the click handler reads it and an
     * unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var navigationManager: NavigationRouter

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return CipApprovedBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        translate("t_show_assortment") { text ->
            with(binding as CipApprovedBinding) {
                categoryVerticalView.title.text = text
            }
        }

        with(binding as CipApprovedBinding) {
            categoryVerticalView.root.setOnClickWithThrottle(lifecycleScope) {
                NavigationLauncher.launch(
                    navigationManager.getHandler(Destination.OPEN_SORTIMENT_ACTIVITY),
                    requireContext()
                )
            }

            val fillColor = ThemeUtils.getThemeColor(requireContext(), R.attr.dividerColor)
            categoryVerticalView.card.setCardBackgroundColor(fillColor)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // becomes STARTED again, so CategoryCollector touches the binding only while the view
            // exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.readonlyCategoryInfo.collect(CategoryCollector(this@AssortmentFragment))
            }
        }

        // Replaces whatever fragment is in the prices container on each onViewCreated, passing an
        // empty argument bundle.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val dealFragment = EnterpriseDealDetailFragment().also {
            it.arguments = Bundle()
        }
        fragmentTransaction.replace((binding as CipApprovedBinding).pricesContainer.id, dealFragment)
        fragmentTransaction.commit()
    }

    companion object
}
