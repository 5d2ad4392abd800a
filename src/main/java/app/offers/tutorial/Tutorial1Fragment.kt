/*
 * Tutorial page fragment: inflates its binding without attaching it to the container, fills the
 * four labels from translation keys and wires both buttons to the navigator captured in onAttach,
 * which runs before onViewCreated.
 */
package app.offers.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tutorial.ui.TutorialNavigator
import app.ui2.ViewBindingFragment
import binding.MyOffers1TutorialBinding
import coroutines.coroutineScope
import extensions.setOnClickWithThrottle

/**
 * First page of the my offers tutorial; reports next and skip clicks
 * to the attached [TutorialNavigator].
 */
class Tutorial1Fragment() : ViewBindingFragment<MyOffers1TutorialBinding>() {

    public var listener: TutorialNavigator? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MyOffers1TutorialBinding {
        return MyOffers1TutorialBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null when the host does not implement TutorialNavigator,
        // and the click handlers then do nothing.
        listener = context as? TutorialNavigator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tutorialNext.isActivated = true
        // Each translate callback receives the text for its key and assigns it to one view.
        translate("t_continue") { binding.tutorialNext.text = it }
        translate("t_skip") { binding.tutorialSkip.text = it }
        translate("t_my_offers_tutorial_1_text") { binding.tutorialInfo.text = it }
        translate("t_my_offers") { binding.tutorialTitle.text = it }
        binding.tutorialNext.setOnClickWithThrottle(coroutineScope) {
            listener?.onNext()
        }
        binding.tutorialSkip.setOnClickWithThrottle(coroutineScope) {
            listener?.onPrevious()
        }
    }


    companion object
}
