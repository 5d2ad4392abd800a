/*
 * Shows a tutorial page from the watchdog3_tutorial layout, whose next button is labelled with the
 * t_finish key and whose title uses general.availability_tracking. onAttach records the host as
 * the navigator, and onViewCreated binds the texts and clicks to it. inflateBinding validates the
 * layout's required views and returns the Watchdog3TutorialBinding that onViewCreated reads.
 */
package watchdog.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import binding.Watchdog3TutorialBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import app.tutorial.ui.TutorialNavigator
import app.ui2.ViewBindingFragment
import util.ContextUtils

class Watchdog3TutorialFragment : ViewBindingFragment<Watchdog3TutorialBinding>() {

    /**
     * Null unless the host context is a TutorialNavigator, in which case the clicks reach no one.
     */
    private var listener: TutorialNavigator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? TutorialNavigator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tutorial1Next.isActivated = true

        // Each key's translation is written into its view by the callback handed to translate.
        translate("t_finish") { binding.tutorial1Next.text = it }
        translate("t_skip") { binding.tutorial1Skip.text = it }
        translate("t_watchdog_tutorial3_message") { binding.infoText.text = it }
        translate("general.availability_tracking") { binding.titleText.text = it }

        // The next button still calls onNext even though it carries the t_finish label; both
        // clicks are throttled in this fragment's scope.
        binding.tutorial1Next.setOnClickWithThrottle(ContextUtils.scopeOf(this)){ listener?.onNext() }
        binding.tutorial1Skip.setOnClickWithThrottle(ContextUtils.scopeOf(this)){ listener?.onPrevious() }

    }

    // Inflates the layout and fails with the resource name of the first required view that is missing.
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): Watchdog3TutorialBinding {
        // Passing false for attachToRoot returns the view detached, using the container only for
        // layout parameters.
        val view = inflater.inflate(R.layout.watchdog3_tutorial, container, false)
        // Each ID is set before its lookup, so missingId always names the view that failed; e.g.
        // if the title is the only missing view, the error reports tutorial_title.
        var missingId = R.id.tutorial1_next
        val nextButton = ViewBindings.findChildViewById(view, R.id.tutorial1_next) as QuariRelButton?
        if (nextButton != null) {
            missingId = R.id.tutorial1_skip
            val skipText = ViewBindings.findChildViewById(view, R.id.tutorial1_skip) as TextView?
            if (skipText != null) {
                missingId = R.id.tutorial_image
                // The image has to be present, but it is not one of the binding's fields.
                if (ViewBindings.findChildViewById(view, R.id.tutorial_image) as ImageView? != null) {
                    missingId = R.id.tutorial_info
                    val infoText = ViewBindings.findChildViewById(view, R.id.tutorial_info) as TextView?
                    if (infoText != null) {
                        missingId = R.id.tutorial_title
                        val titleText = ViewBindings.findChildViewById(view, R.id.tutorial_title) as TextView?
                        if (titleText != null) {
                            // Casting the root throws ClassCastException if the layout's top view
                            // is not a ConstraintLayout.
                            return Watchdog3TutorialBinding(view as ConstraintLayout, nextButton, skipText, infoText, titleText)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object
}
