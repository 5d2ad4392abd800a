/*
 * Shows one tutorial page. It inflates a layout into a binding, fills the button, title and
 * message views with translated text, and passes button clicks to the host as TutorialNavigator
 * calls. onAttach stores the host before onViewCreated wires the clicks. onViewCreated then reads
 * the views that inflateBinding has already checked and bundled.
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
import binding.Watchdog1TutorialBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import app.tutorial.ui.TutorialNavigator
import app.ui2.ViewBindingFragment
import util.ContextUtils

class Watchdog1TutorialFragment : ViewBindingFragment<Watchdog1TutorialBinding>() {
    /**
     * Null when the host context is not a TutorialNavigator; the click handlers use safe calls, so
     * in that case the buttons do nothing.
     */
    private var listener: TutorialNavigator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? TutorialNavigator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tutorial1Next.isActivated = true

        // Each translate call pairs a key with a callback that writes the delivered text into one
        // bound view.
        translate("t_continue") { binding.tutorial1Next.text = it }
        translate("t_skip") { binding.tutorial1Skip.text = it }
        translate("t_watchdog_tutorial_message") { binding.infoText.text = it }
        translate("t_watchdog") { binding.titleText.text = it }

        // Clicks go through setOnClickWithThrottle, using this fragment's scope from ContextUtils.
        binding.tutorial1Next.setOnClickWithThrottle(ContextUtils.scopeOf(this)){ listener?.onNext() }
        binding.tutorial1Skip.setOnClickWithThrottle(ContextUtils.scopeOf(this)) { listener?.onPrevious() }
    }

    // Inflates the layout and fails with the resource name of the first required view that is missing.
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): Watchdog1TutorialBinding {
        // With attachToRoot set to false, the container only supplies layout parameters and the
        // view comes back unattached.
        val view = inflater.inflate(R.layout.watchdog1_tutorial, container, false)
        // missingId moves forward before each lookup, so it names the view whose lookup returned
        // null; e.g. if tutorial1_next is found and tutorial1_skip is absent, the error reports
        // tutorial1_skip.
        var missingId = R.id.tutorial1_next
        val nextButton = ViewBindings.findChildViewById(view, R.id.tutorial1_next) as QuariRelButton?
        if (nextButton != null) {
            missingId = R.id.tutorial1_skip
            val skipText = ViewBindings.findChildViewById(view, R.id.tutorial1_skip) as TextView?
            if (skipText != null) {
                missingId = R.id.tutorial_image
                // The image must exist, but it is not kept in the binding.
                if (ViewBindings.findChildViewById(view, R.id.tutorial_image) as ImageView? != null) {
                    missingId = R.id.tutorial_info
                    val infoText = ViewBindings.findChildViewById(view, R.id.tutorial_info) as TextView?
                    if (infoText != null) {
                        missingId = R.id.tutorial_title
                        val titleText = ViewBindings.findChildViewById(view, R.id.tutorial_title) as TextView?
                        if (titleText != null) {
                            // This cast throws ClassCastException if the layout's root is not a
                            // ConstraintLayout.
                            return Watchdog1TutorialBinding(view as ConstraintLayout, nextButton, skipText, infoText, titleText)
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
