/*
 * Shows a tutorial page built from the cip layout: inflateBinding looks up the required children
 * in a fixed order and either returns a CipTutorialBinding or throws, and onViewCreated then sets
 * the translated texts and connects the tutorial3 buttons to the TutorialNavigator host. host is
 * assigned in onAttach and binding is read with !! in onViewCreated, so that lifecycle order is
 * required.
 */
package tutorial2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.tutorial.ui.TutorialNavigator
import app.ui2.ViewBindingFragment
import binding.CipTutorialBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import util.ContextUtils
import androidx.viewbinding.ViewBindings

class CipTutorialFragment : ViewBindingFragment<CipTutorialBinding>() {
    private var host: TutorialNavigator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null if the Context does not implement TutorialNavigator, and clicks then reach no
        // navigator.
        host = context as? TutorialNavigator
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CipTutorialBinding {
        // inflate with attachToRoot false uses container only for layout params and returns the
        // unattached root.
        val view = inflater.inflate(R.layout.makro_tutorial_cip, container, false)
        // Id of the first required child that is not found, reported in the exception below
        var missingId = R.id.cip_info
        val cipInfo = ViewBindings.findChildViewById(view, R.id.cip_info) as TextView?
        if (cipInfo != null) {
            // Reassigning missingId just before each lookup keeps the error aimed at the first
            // missing view: if cip_info is found but cip_title is not, the chain exits with
            // missingId set to R.id.cip_title.
            missingId = R.id.cip_title
            val cipTitle = ViewBindings.findChildViewById(view, R.id.cip_title) as TextView?
            if (cipTitle != null) {
                missingId = R.id.tutorial3_next
                val tutorial3Next = ViewBindings.findChildViewById(view, R.id.tutorial3_next) as QuariRelButton?
                if (tutorial3Next != null) {
                    missingId = R.id.tutorial3_skip
                    val tutorial3Skip = ViewBindings.findChildViewById(view, R.id.tutorial3_skip) as TextView?
                    if (tutorial3Skip != null) {
                        missingId = R.id.tutorial_image
                        // The image is required to exist, yet it is not a binding field.
                        if (ViewBindings.findChildViewById(view, R.id.tutorial_image) as ImageView? != null) {
                            return CipTutorialBinding(
                                view as ConstraintLayout,
                                cipInfo,
                                cipTitle,
                                tutorial3Next,
                                tutorial3Skip
                            )
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/entry form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.tutorial3Next.isActivated = true
        // The Next button here is labelled with t_continue, and translate hands each text to the
        // lambda that stores it.
        translate("t_continue") { binding!!.tutorial3Next.text = it }
        translate("t_skip") { binding!!.tutorial3Skip.text = it }
        translate("t_cip_prices_tutorial") { binding!!.cipInfo.text = it }
        translate("t_cip_prices") { binding!!.cipTitle.text = it }
        binding!!.tutorial3Next.setOnClickWithThrottle(ContextUtils.scopeOf(this)) {
            host?.onNext()
        }
        binding!!.tutorial3Skip.setOnClickWithThrottle(ContextUtils.scopeOf(this)) {
            host?.onPrevious()
        }
    }

    companion object
}
