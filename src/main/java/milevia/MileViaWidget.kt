/*
 * Shows a tappable card whose visibility and banner image follow the view model's flows. The
 * layout is inflated by hand into a CardImageBinding. While the view is at least STARTED, two
 * collectors run in parallel: one shows or hides the whole card, the other loads each banner URL
 * into the image view with a themed placeholder. A tap launches another app by its package name,
 * or opens that app's store listing when there is no launch intent for it.
 */
package milevia

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import binding.CardImageBinding
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui2.ViewBindingFragment

class MileViaWidget : ViewBindingFragment<CardImageBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CardImageBinding {
        val view = inflater.inflate(R.layout.makro_scan_widget, container, false)
        // findChildViewById returns null when the layout lacks banner_image, so this throws at
        // inflation and names the missing resource, rather than leaving the binding with a missing
        // view.
        val bannerImage = ViewBindings.findChildViewById<ImageView>(view, R.id.banner_image)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.banner_image)
            )
        // The cast assumes the layout's root view is a MaterialCardView; any other root throws
        // ClassCastException here.
        return CardImageBinding(view as MaterialCardView, bannerImage)
    }

    private val viewModel: MileViaWidgetViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view falls below STARTED and restarted when
            // it returns, so no updates reach a stopped view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // GONE rather than INVISIBLE, so a hidden card also gives up its layout space.
                    viewModel.businessIdFlow.collectLatest { isVisible ->
                        binding.root.visibility = if (isVisible) View.VISIBLE else View.GONE
                    }
                }
                launch {
                    // collectLatest drops work for an older URL if a newer one arrives before it
                    // finishes.
                    viewModel.bannerUrlFlow.collectLatest { url ->
                        with(requireContext()) {
                            QuariRelGlide.loadImage(
                                this,
                                binding.bannerImage,
                                R.attr.placeHolderBanner,
                                url,
                                null
                            )
                        }
                    }
                }
            }
        }

        view.setOnClickWithThrottle(lifecycleScope) {
            val packageName = "com.supersmart.android.metro"
            val pm = requireContext().packageManager
            // Returns null when the package is not installed or has no launchable activity, which
            // selects the store fallback.
            val appStoreIntent = pm.getLaunchIntentForPackage(packageName)

            if (appStoreIntent != null) {
                startActivity(appStoreIntent)
            } else {
                // App not installed: open its listing in the Play Store
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
                // Limits the view intent to the store app rather than letting any browser handle
                // the link.
                browserIntent.setPackage("com.android.vending")
                startActivity(browserIntent)
            }
        }
    }
}
