/*
 * Shows the swipe page of the shopping-list tutorial. It inflates its layout into a binding, sets
 * the button labels, title and description from translation keys, and hands Next and Skip clicks
 * to the host TutorialNavigator (onNext and onPrevious). The host reference is taken in onAttach.
 * Every binding access in onViewCreated uses !!, so the binding from inflateBinding must already
 * be set when the view is created.
 */
package app.notification.ui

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
import binding.ShoppingListSwipeTutorialBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import androidx.lifecycle.lifecycleScope

class ShoppingListSwipeTutorialFragment : ViewBindingFragment<ShoppingListSwipeTutorialBinding>() {
    /**
     * Null when the attached context is not a TutorialNavigator; as? gives null instead of
     * failing, and clicks are then ignored.
     */
    private var listener: TutorialNavigator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? TutorialNavigator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Activated state lets Next use any activated-state appearance from its background or text
        // colours.
        binding!!.tutorial1Next.isActivated = true
        // Labels are assigned inside translate callbacks, so each text is set only when its
        // callback delivers a value.
        translate("t_continue") { binding!!.tutorial1Next.text = it }
        translate("t_skip") { binding!!.tutorial1Skip.text = it }
        translate("t_shopping_list_tutorial2_description") { binding!!.tutorialInfo.text = it }
        translate("t_shopping_list_tutorial2_title") { binding!!.tutorialTitle.text = it }
        binding!!.tutorial1Next.setOnClickWithThrottle(lifecycleScope) {
            listener?.onNext()
        }
        binding!!.tutorial1Skip.setOnClickWithThrottle(lifecycleScope) {
            listener?.onPrevious()
        }
    }

    // Looks up every required child view; the first missing one is reported by its resource name.
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ShoppingListSwipeTutorialBinding {
        // attachToRoot is false: group only supplies layout parameters, and the returned root is
        // attached by the caller.
        val view = inflater.inflate(R.layout.shopping_list_swipe_tutorial, group, false)
        // id always holds the view currently being looked up; if tutorial1_skip is missing, the
        // failure message names tutorial1_skip, not tutorial1_next.
        var id = R.id.tutorial1_next
        val tutorial1Next = ViewBindings.findChildViewById(view, R.id.tutorial1_next) as QuariRelButton?
        if (tutorial1Next != null) {
            id = R.id.tutorial1_skip
            val tutorial1Skip = ViewBindings.findChildViewById(view, R.id.tutorial1_skip) as TextView?
            if (tutorial1Skip != null) {
                id = R.id.tutorial_image
                // The image is checked for presence only and never stored in the binding.
                if ((ViewBindings.findChildViewById(view, R.id.tutorial_image) as ImageView?) != null) {
                    id = R.id.tutorial_info
                    val tutorialInfo = ViewBindings.findChildViewById(view, R.id.tutorial_info) as TextView?
                    if (tutorialInfo != null) {
                        id = R.id.tutorial_title
                        val tutorialTitle = ViewBindings.findChildViewById(view, R.id.tutorial_title) as TextView?
                        if (tutorialTitle != null) {
                            // Reached only when all five lookups succeed; the root must be a
                            // ConstraintLayout or the cast throws.
                            return ShoppingListSwipeTutorialBinding(
                                view as ConstraintLayout,
                                tutorial1Next,
                                tutorial1Skip,
                                tutorialInfo,
                                tutorialTitle,
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // A missing view is reported as a NullPointerException carrying the resource name.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object
}
