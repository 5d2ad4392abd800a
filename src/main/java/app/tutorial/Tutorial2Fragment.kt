/*
 * Shows the second tutorial page, built the same way as the first but from the sortiment2 layout.
 * It reuses the tutorial1_* view IDs, so both layouts must declare them. The next button is
 * labelled with the finish key, and its click goes to onNext, while skip goes to onPrevious, each
 * throttled in the fragment's scope. The listener comes from the host in onAttach and is null when
 * the host is not a TutorialNavigator.
 */
package app.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import app.tutorial.ui.TutorialNavigator
import app.ui2.ViewBindingFragment
import binding.Sortiment2TutorialBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle

class Tutorial2Fragment : ViewBindingFragment<Sortiment2TutorialBinding > () {

	var listener: TutorialNavigator? = null


	/**
	 * Each required view is looked up in turn, and the first null stops the chain. missingId then
	 * still holds that view's ID, and its resource name goes into the exception.
	 */
	override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): Sortiment2TutorialBinding {
		val view = inflater.inflate(R.layout.sortiment2_tutorial, parent, false)
		// ID of the view looked up last, reported when it is missing
		var missingId = R.id.tutorial1_next
		val next = ViewBindings.findChildViewById(view, R.id.tutorial1_next) as QuariRelButton?
		if (next != null) {
			missingId = R.id.tutorial1_skip
			val skip = ViewBindings.findChildViewById(view, R.id.tutorial1_skip) as TextView?
			if (skip != null) {
				missingId = R.id.tutorial_image
				// Presence of the image is enforced, but the binding does not hold it.
				if ((ViewBindings.findChildViewById(view, R.id.tutorial_image) as ImageView?) != null) {
					missingId = R.id.tutorial_info
					val info = ViewBindings.findChildViewById(view, R.id.tutorial_info) as TextView?
					if (info != null) {
						missingId = R.id.tutorial_title
						val title = ViewBindings.findChildViewById(view, R.id.tutorial_title) as TextView?
						if (title != null) {
							// The root view must be a ConstraintLayout, or this cast throws.
							return Sortiment2TutorialBinding(view as ConstraintLayout, next, skip, info, title)
						}
					}
				}
			}
		}
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// A host that is not a TutorialNavigator leaves listener null, so clicks are ignored.
		listener = context as? TutorialNavigator
	}

	override fun onViewCreated(view: View,savedInstanceState: Bundle?){
		binding.tutorial1Next.isActivated = true

		// Texts are set when translate delivers each keyed string.
		translate("t_finish") { translation -> binding.tutorial1Next.text = translation }
		translate("t_skip") { translation -> binding.tutorial1Skip.text = translation }
		translate("t_sortiment_tutorial2_message") { translation -> binding.tutorialInfo.text = translation }
		translate("t_sortiment_tutorial2_title") { translation -> binding.tutorialTitle.text = translation }

		// Repeated taps within the throttle window do not call onNext again.
		binding.tutorial1Next.setOnClickWithThrottle(util.ContextUtils.scopeOf(this)) {
			listener?.onNext()
		}

		binding.tutorial1Skip.setOnClickWithThrottle(util.ContextUtils.scopeOf(this)) {
			listener?.onPrevious()
		}
	}

	companion object{

	}
}
