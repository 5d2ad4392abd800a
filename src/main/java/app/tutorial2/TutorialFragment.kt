/*
 * Shows one tutorial page from the cip1_tutorial layout and hands its two buttons' clicks to the
 * host. The binding is built by hand from required child views. Texts are filled through translate
 * once the view exists. Clicks reach the host only if it implements TutorialNavigator.
 */
package app.tutorial2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.tutorial.ui.TutorialNavigator
import app.ui2.ViewBindingFragment
import binding.ButtonTextBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import util.ContextUtils

class TutorialFragment : ViewBindingFragment<ButtonTextBinding>() {
    private var listener: TutorialNavigator? = null

    companion object {}

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ButtonTextBinding {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.cip1_tutorial, container, false)
        // Each required view is looked up in turn; the id of the first missing one is reported
        var id = R.id.tutorial1_next
        val next = ViewBindings.findChildViewById(view, R.id.tutorial1_next) as QuariRelButton?
        if (next != null) {
            id = R.id.tutorial1_skip
            val skip = ViewBindings.findChildViewById(view, R.id.tutorial1_skip) as TextView?
            if (skip != null) {
                id = R.id.tutorial_image
                if (ViewBindings.findChildViewById(view, R.id.tutorial_image) as ImageView? != null) {
                    id = R.id.tutorial_info
                    val info = ViewBindings.findChildViewById(view, R.id.tutorial_info) as TextView?
                    if (info != null) {
                        id = R.id.tutorial_title
                        val title = ViewBindings.findChildViewById(view, R.id.tutorial_title) as TextView?
                        if (title != null) {
                            // The root view is cast to ConstraintLayout, and the image view is
                            // only checked for presence and not passed to the binding.
                            return ButtonTextBinding(view as ConstraintLayout, next, skip, info, title)
                        }
                    }
                }
            }
        }
        // id holds the last lookup attempted; for example, if next, skip and the image are found
        // but info is not, the message names tutorial_info.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null when the host is not a TutorialNavigator, and both
        // click handlers then do nothing.
        listener = context as? TutorialNavigator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each translate call takes a text key, and its callback writes the result into one bound
        // view.
        translate("t_continue") { binding.tutorial1Next.setText(it) }
        translate("t_skip") { binding.tutorial1Skip.setText(it) }
        translate("individual_prices.tutorial.description") { binding.tutorialInfo.setText(it) }
        translate("individual_prices.tutorial.title") { binding.tutorialTitle.setText(it) }

        // Both handlers get a scope from ContextUtils.scopeOf for this fragment; next forwards to
        // onNext and skip to onPrevious.
        binding.tutorial1Next.setOnClickWithThrottle(ContextUtils.scopeOf(this)) {
            listener?.onNext()
        }

        binding.tutorial1Skip.setOnClickWithThrottle(ContextUtils.scopeOf(this)) {
            listener?.onPrevious()
        }
    }
}
