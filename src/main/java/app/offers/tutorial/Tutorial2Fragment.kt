/*
 * Second tutorial page with the same flow as the others: onAttach captures the host as navigator,
 * then onViewCreated fills the title, body and button labels from translation keys and hooks up
 * clicks.
 */
package app.offers.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tutorial.ui.TutorialNavigator
import app.ui2.ViewBindingFragment
import binding.MyOffers2TutorialBinding
import coroutines.coroutineScope
import extensions.setOnClickWithThrottle

/**
 * Second page of the my offers tutorial; reports next and skip clicks
 * to the attached [TutorialNavigator].
 */
class Tutorial2Fragment() : ViewBindingFragment<MyOffers2TutorialBinding>() {

    public var listener: TutorialNavigator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on every attach, so a listener set from outside is replaced by the host, or by null
        // when the host is not a TutorialNavigator.
        listener = context as? TutorialNavigator
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MyOffers2TutorialBinding {
        return MyOffers2TutorialBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Marks the next button as activated so its activated-state styling applies.
        binding.tutorialNext.isActivated = true
        translate("t_continue") { binding.tutorialNext.text = it }
        translate("t_skip") { binding.tutorialSkip.text = it }
        translate("t_my_offers_tutorial_2_text") { binding.tutorialInfo.text = it }
        translate("t_my_offers_tutorial_2") { binding.tutorialTitle.text = it }
        // Clicks go through setOnClickWithThrottle in coroutineScope, and each one reaches the
        // navigator only if listener is non-null.
        binding.tutorialNext.setOnClickWithThrottle(coroutineScope) {
            listener?.onNext()
        }
        binding.tutorialSkip.setOnClickWithThrottle(coroutineScope) {
            listener?.onPrevious()
        }
    }

    companion object
}
