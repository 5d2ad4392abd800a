/*
 * Final tutorial page: its next button is labelled with the finish key yet still reports onNext,
 * while skip reports onPrevious, both through the host navigator captured in onAttach.
 */
package app.offers.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tutorial.ui.TutorialNavigator
import app.ui2.ViewBindingFragment
import binding.MyOffers3TutorialBinding
import coroutines.coroutineScope
import extensions.setOnClickWithThrottle

/**
 * Last page of the my offers tutorial; reports finish and skip clicks
 * to the attached [TutorialNavigator].
 */
class Tutorial3Fragment() : ViewBindingFragment<MyOffers3TutorialBinding>() {

    public var listener: TutorialNavigator? = null


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MyOffers3TutorialBinding {
        // Passing false leaves attaching the inflated root to the fragment framework.
        return MyOffers3TutorialBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host is not a TutorialNavigator; both clicks are then ignored.
        listener = context as? TutorialNavigator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tutorialNext.isActivated = true
        translate("t_finish") { binding.tutorialNext.text = it }
        translate("t_skip") { binding.tutorialSkip.text = it }
        translate("t_my_offers_tutorial_3_text") { binding.tutorialInfo.text = it }
        translate("t_my_offers_tutorial_3") { binding.tutorialTitle.text = it }
        // Throttled click listeners run in coroutineScope, and each forwards one event to the
        // navigator.
        binding.tutorialNext.setOnClickWithThrottle(coroutineScope) {
            listener?.onNext()
        }
        binding.tutorialSkip.setOnClickWithThrottle(coroutineScope) { listener?.onPrevious() }
    }

    companion object
}
