/*
 * Shows a stack of banner fragments driven by BannerCollectionViewModel. onCreate reads SHARE_ID
 * and CATEGORY_KEY from the arguments and starts dataFlow in the view model's scope, so loading
 * keeps running when the view is recreated. onViewCreated collects the view model's state while
 * the view is at least STARTED and turns each Data result into child
 * BannerHorizontalCollectionFragment instances inside banner_container. Empty and Loading hide the
 * whole root. addBannerFragment tags each child with its banner label, so repeated emissions do
 * not add the same child twice.
 */
package app.banner2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.result.Result
import app.ui2.ViewBindingFragment
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.launch

class BannerCollectionFragment : ViewBindingFragment<BannerBinding>() {
    private val viewModel by viewModels<BannerCollectionViewModel>()

    /**
     * Inflates without attaching to the container. It fails fast with a NullPointerException
     * naming the missing id, and the cast on the root throws if the layout root is not a
     * FrameLayout.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BannerBinding {
        val view = inflater.inflate(R.layout.banner_fragment, container, false)
        // The layout has to contain the container the banner fragments are added to
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.banner_container) == null) {
            val resourceName = view.resources.getResourceName(R.id.banner_container)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return BannerBinding(view as FrameLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // -1 stands for a share id absent from the arguments, including when there are no
        // arguments at all; the category key is null in that case.
        val shareId = arguments?.getInt("SHARE_ID", -1) ?: -1
        val categoryKey = arguments?.getString("CATEGORY_KEY")

        viewModel.viewModelScope.launch {
            dataFlow(viewModel, shareId = shareId, categoryKey = categoryKey)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { result ->
                        when (result) {
                            is Result.Data -> {
                                val banners = result.data
                                if (banners.isEmpty()) {
                                    binding.root.visibility = View.GONE
                                } else if (banners.size > 1 && banners.count { it.count > 0 } > 1) {
                                    binding.root.visibility = View.VISIBLE
                                    for (banner in banners) {
                                        addBannerFragment(banner.entityId, banner.label)
                                    }
                                } else {
                                    for (banner in banners) {
                                        if (banner.count > 0) {
                                            binding.root.visibility = View.VISIBLE
                                            addBannerFragment(banner.entityId, banner.label)
                                        }
                                    }
                                }
                            }
                            is Result.Empty -> {
                                binding.root.visibility = View.GONE
                            }
                            is Result.Loading -> {
                                binding.root.visibility = View.GONE
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds the child only when no child with title as its tag exists yet, so two banners sharing a
     * label yield one fragment. The child gets shareId under SHARE_ID and is placed in
     * banner_container by an asynchronous commit.
     */
    fun addBannerFragment (shareId: Int, title: String) {
        if (childFragmentManager.findFragmentByTag(title) == null) {
            val mockDataFragmentTransaction = childFragmentManager.beginTransaction()

            val bundle = Bundle().apply {
                putInt("SHARE_ID", shareId)
                putString("COLLECTION_TITLE", "")
            }

            val mockDataFragment = BannerHorizontalCollectionFragment()
            mockDataFragment.arguments = bundle
            mockDataFragmentTransaction.add(R.id.banner_container, mockDataFragment, title)
            mockDataFragmentTransaction.commit()
        }
    }

    companion object
}
