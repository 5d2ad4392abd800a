/*
 * Shows one tutorial card: it inflates a layout, binds its views by hand, fills them with
 * translated strings and passes clicks to the hosting TutorialNavigator. onAttach captures the
 * host and inflateBinding builds the binding. onViewCreated dereferences the binding with !!, so
 * the binding must already be set when onViewCreated runs.
 */
package tutorial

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
import binding.CardTextBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import androidx.viewbinding.ViewBinding
import util.ContextUtils

class TutorialFragment : ViewBindingFragment<CardTextBinding>() {

	private var listener: TutorialNavigator? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		listener = context as? TutorialNavigator
	}

	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CardTextBinding {
		val view = inflater.inflate(R.layout.contacts1_tutorial, container, false)
		// Tracks the view being looked up so a missing one can be reported by name
		var missingId = R.id.tutorial1_next
		val tutorial1Next = ViewBindings.findChildViewById<QuariRelButton>(view, R.id.tutorial1_next)
		if (tutorial1Next != null) {
			// missingId is moved forward before each lookup, and each lookup runs only if the one
			// before it succeeded. At the throw, missingId therefore names the first view not
			// found: if tutorial1_next exists but tutorial1_skip does not, the message names
			// tutorial1_skip.
			missingId = R.id.tutorial1_skip
			val tutorial1Skip = ViewBindings.findChildViewById<TextView>(view, R.id.tutorial1_skip)
			if (tutorial1Skip != null) {
				missingId = R.id.tutorial_image
				// The image only has to be present; it is not passed to CardTextBinding.
				if (ViewBindings.findChildViewById<ImageView>(view, R.id.tutorial_image) != null) {
					missingId = R.id.tutorial_info
					val messageView = ViewBindings.findChildViewById<TextView>(view, R.id.tutorial_info)
					if (messageView != null) {
						missingId = R.id.tutorial_title
						val footerView = ViewBindings.findChildViewById<TextView>(view, R.id.tutorial_title)
						if (footerView != null) {
							// The root of the layout must be a ConstraintLayout, or this cast
							// throws.
							return CardTextBinding(view as ConstraintLayout, tutorial1Next, tutorial1Skip, messageView, footerView)
						}
					}
				}
			}
		}
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding!!.tutorial1Next.isActivated = true
		translate("t_continue") { binding!!.tutorial1Next.text = it }
		translate("t_skip") { binding!!.tutorial1Skip.text = it }
		translate("t_contact1_message") { binding!!.messageView.text = it }
		translate("t_contacts") { binding!!.footerView.text = it }
		// Both clicks are throttled with the scope from ContextUtils.scopeOf(this). They do
		// nothing when onAttach found no TutorialNavigator, because the as? cast then left
		// listener null.
		binding!!.tutorial1Next.setOnClickWithThrottle(ContextUtils.scopeOf(this)) { listener?.onNext() }
		binding!!.tutorial1Skip.setOnClickWithThrottle(ContextUtils.scopeOf(this)) { listener?.onPrevious() }
	}

	companion object
}
