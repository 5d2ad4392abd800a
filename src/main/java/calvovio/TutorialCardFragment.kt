/*
 * Shows one tutorial card: it builds its view binding by hand, fills the four text views through
 * translate callbacks, and wires throttled clicks to the next, skip and AR actions. The host
 * becomes the listener only if it implements TutorialNavigator, and the next and skip actions call
 * back through that listener. The action and setter classes each hold this fragment and read its
 * binding, navigationManager or listener when they run. The AR icon is shown only when ARCore
 * reports the device as supported.
 */
package calvovio

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.navigation.NavigationRouter
import app.tutorial.ui.TutorialNavigator
import app.ui2.ViewBindingFragment
import binding.TutorialCardBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import javax.inject.Inject
import com.google.ar.core.ArCoreApk

@Suppress("EmptyClassBlock")
class TutorialCardFragment : ViewBindingFragment<TutorialCardBinding>() {
    companion object {
    }

    @Inject
    lateinit var navigationManager: NavigationRouter

    /**
     * Null when the host does not implement TutorialNavigator, in which case the next and skip
     * actions do nothing.
     */
    var listener: TutorialNavigator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null instead of throwing for a host that is not a
        // TutorialNavigator.
        listener = context as? TutorialNavigator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.tutorial1Next.isActivated = true
        // Each translate call pairs a key with a setter that writes the translated string into one
        // view of the binding.
        translate("t_continue", SetNextButtonText(this))
        translate("t_skip", SetSkipButtonText(this))
        translate("t_makro_tutorial_1_text", SetInfoText(this))
        translate("t_makro_card", SetTitleText(this))
        binding.tutorial1Next.setOnClickWithThrottle(lifecycleScope, TutorialNextAction(this))
        binding.tutorial1Skip.setOnClickWithThrottle(lifecycleScope, TutorialSkipAction(this))
        binding.tutorialAr.setOnClickWithThrottle(lifecycleScope, ShowArActivityAction(this))
        // isSupported is true for every SUPPORTED_ state, including ARCore not installed or too
        // old; unknown states such as a check still in progress hide the icon, and this method
        // does not check again.
        binding.tutorialAr.visibility = if (ArCoreApk.getInstance().checkAvailability(requireContext()).isSupported) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Inflates the layout without attaching it and looks up the required children in a fixed
     * order, next, skip, AR, image, info, title; the first one missing ends the chain and falls
     * through to the error below.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TutorialCardBinding {
        val binding = inflater.inflate(R.layout.makro_tutorial_card, container, false)
        // Tracks the view id that is checked last, for the error message
        var id = R.id.tutorial1_next
        val tutorial1Next = ViewBindings.findChildViewById(binding, R.id.tutorial1_next) as QuariRelButton?
        if (tutorial1Next != null) {
            id = R.id.tutorial1_skip
            val tutorial1Skip = ViewBindings.findChildViewById(binding, R.id.tutorial1_skip) as TextView?
            if (tutorial1Skip != null) {
                id = R.id.tutorial_ar
                val tutorialAr = ViewBindings.findChildViewById(binding, R.id.tutorial_ar) as ImageView?
                if (tutorialAr != null) {
                    id = R.id.tutorial_image
                    // The image view must exist but is not kept; TutorialCardBinding receives only
                    // the root and five views.
                    if ((ViewBindings.findChildViewById(binding, R.id.tutorial_image) as ImageView?) != null) {
                        id = R.id.tutorial_info
                        val tutorialInfo = ViewBindings.findChildViewById(binding, R.id.tutorial_info) as TextView?
                        if (tutorialInfo != null) {
                            id = R.id.tutorial_title
                            val tutorialTitle = ViewBindings.findChildViewById(binding, R.id.tutorial_title) as TextView?
                            if (tutorialTitle != null) {
                                // The root is cast to ConstraintLayout, so a layout with a
                                // different root type throws ClassCastException here instead of
                                // the missing-view error.
                                return TutorialCardBinding(
                                    binding as ConstraintLayout,
                                    tutorial1Next,
                                    tutorial1Skip,
                                    tutorialAr,
                                    tutorialInfo,
                                    tutorialTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        // Example: if tutorial_ar is absent, id was set to tutorial_ar just before its lookup, so
        // the message names that resource.
        val resourceName = binding.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
