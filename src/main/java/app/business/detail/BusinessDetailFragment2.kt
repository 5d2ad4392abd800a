/*
 * Shows a business's details by inflating BusinessDetailBinding and sharing
 * BusinessDetailViewModel with the rest of its activity. While the view is at least STARTED, it
 * runs two concurrent jobs that call observeViewState and observeData with this fragment. The
 * contact button opens the contact-us destination through navigationManager, which must be
 * assigned before any click. Each time the fragment resumes, the pager inside businessDetailTab is
 * reset to its first position.
 */
package app.business.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.crash.TitleHost
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.ui.holder.BusinessDetailBinding
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.tableView.HeightWrappingViewPager
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch

class BusinessDetailFragment2 : ViewBindingFragment<BusinessDetailBinding>() {

    lateinit var navigationManager: NavigationRouter
    internal var titleHost: TitleHost? = null

    /**
     * Scoped to the activity, so fragments in the same activity get the same instance and it
     * outlives this fragment's view.
     */
    internal val viewModel: BusinessDetailViewModel by activityViewModels()

    /**
     * The host is kept as the title host only if it implements TitleHost, and it is stored before
     * super.onAttach runs. Otherwise titleHost stays null.
     */
    override fun onAttach(context: Context) {
        if (context is TitleHost) {
            titleHost = context
        }
        super.onAttach(context)
    }


    /**
     * Resetting only when the pager has children leaves an empty pager untouched; requestLayout
     * then asks for a fresh measure and layout pass after the position change.
     */
    override fun onResume() {
        super.onResume()
        binding.businessDetailTab.binding.secondView.let { pager ->
            if (pager.childCount > 0) {
                pager.currentPosition = 0
                pager.requestLayout()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view's lifecycle is used so both jobs stop when the view goes below STARTED, start
        // again when it returns, and end when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each call gets its own launch so the two run side by side; called one after the
                // other, the second would wait until the first returned.
                launch { ObserveViewStateContinuation()() }
                launch { ObserveDataContinuation()() }
            }
        }

        translate("general.button.contact_us") { binding.businessContacts.text = it }

        // The category is always "contacts", and SHARE_DATA is added only when businessId is
        // non-null, for example id "42" gives the array ["42"].
        binding.businessContacts.setOnClickWithThrottle(lifecycleScope) {
            val bundle = Bundle().apply {
                putString("CATEGORY_KEY", "contacts")

                viewModel.businessId?.let {
                    putStringArray("SHARE_DATA", arrayOf(it))
                }
            }

            navigationManager.getHandler(Destination.CONTACT_US).invoke(requireContext(), bundle)
        }

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BusinessDetailBinding =
        BusinessDetailBinding.inflate(inflater, container, false)


    /**
     * Suspend function types whose invoke passes the outer fragment to the matching observe
     * function.
     */
    inner class ObserveDataContinuation() : suspend () -> Unit {
        override suspend fun invoke() {
            observeData(this@BusinessDetailFragment2)
        }
    }

    inner class ObserveViewStateContinuation() : suspend () -> Unit {
        override suspend fun invoke() {
            observeViewState(this@BusinessDetailFragment2)
        }
    }

    companion object
}
