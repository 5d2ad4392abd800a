/*
 * Shows the update screen and fills its title, description and button through translate, with one
 * binder per view. A button press opens the store listing for this app's package. It tries a
 * market URI first and falls back to the web page.
 */
package app.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import app.ui2.ViewBindingFragment
import databinding.UpdateScreenFragmentBinding
import extensions.setOnClickWithThrottle
import androidx.lifecycle.lifecycleScope

class UpdateScreenFragment : ViewBindingFragment<UpdateScreenFragmentBinding>() {
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): UpdateScreenFragmentBinding =
        UpdateScreenFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        translate("update.title", TitleTextBinder(this))
        translate("update.description", DescriptionTextBinder(this))
        translate("update.button", ButtonTextBinder(this))

        // Clicks are throttled and tied to this fragment's lifecycleScope.
        binding.button.setOnClickWithThrottle(this.lifecycleScope) {
            openInGooglePlay()
        }
    }

    private fun openInGooglePlay() {
        val context = requireContext()
        val appPackageName = context.packageName
        try {
            ContextCompat.startActivity(
                context,
                Intent(
                    Intent.ACTION_VIEW,
                    ("market://details?id=" + appPackageName).toUri()
                ),
                Bundle()
            )
        } catch (e: ActivityNotFoundException) {
            ContextCompat.startActivity(
                context,
                Intent(
                    Intent.ACTION_VIEW,
                    ("https://play.google.com/store/apps/details?id=" + appPackageName).toUri()
                ),
                Bundle()
            )
        }
    }
}
