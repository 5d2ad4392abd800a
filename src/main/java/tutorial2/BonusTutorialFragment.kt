/*
 * Builds a tutorial page from the bonus layout: inflateBinding checks each required child and
 * wraps them in a BonusTutorialBinding, and onViewCreated fills the texts through translate and
 * wires both buttons to the host. onAttach must run before any click, since the handlers read
 * host, and onViewCreated expects binding to be set already, because each !! throws otherwise.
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
import binding.BonusTutorialBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import util.ContextUtils
import androidx.viewbinding.ViewBindings

class BonusTutorialFragment : ViewBindingFragment<BonusTutorialBinding>() {
    private var host: TutorialNavigator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? gives null rather than throwing when the Context is not a TutorialNavigator, and the
        // ?. calls in the click handlers then do nothing.
        host = context as? TutorialNavigator
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BonusTutorialBinding {
        // With attachToRoot false, inflate returns the layout root itself, which must be a
        // ConstraintLayout or the cast below throws.
        val view = inflater.inflate(R.layout.makro_tutorial_bonus, container, false)
        // Id of the first required child that is not found, reported in the exception below
        var missingId = R.id.credit_bonus_info
        val creditBonusInfo = ViewBindings.findChildViewById(view, R.id.credit_bonus_info) as TextView?
        if (creditBonusInfo != null) {
            // missingId is updated before every lookup, so when the chain falls through it names
            // the first absent view; with both texts present but no tutorial2_next, the message
            // reports tutorial2_next.
            missingId = R.id.credit_bonus_title
            val creditBonusTitle = ViewBindings.findChildViewById(view, R.id.credit_bonus_title) as TextView?
            if (creditBonusTitle != null) {
                missingId = R.id.tutorial2_next
                val tutorial2Next = ViewBindings.findChildViewById(view, R.id.tutorial2_next) as QuariRelButton?
                if (tutorial2Next != null) {
                    missingId = R.id.tutorial2_skip
                    val tutorial2Skip = ViewBindings.findChildViewById(view, R.id.tutorial2_skip) as TextView?
                    if (tutorial2Skip != null) {
                        missingId = R.id.tutorial_image
                        // tutorial_image must exist but is not kept in the binding.
                        if (ViewBindings.findChildViewById(view, R.id.tutorial_image) as ImageView? != null) {
                            return BonusTutorialBinding(
                                view as ConstraintLayout,
                                creditBonusInfo,
                                creditBonusTitle,
                                tutorial2Next,
                                tutorial2Skip
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.tutorial2Next.isActivated = true
        // Each key's text arrives in the lambda and is written into its view.
        translate("t_finish") { binding!!.tutorial2Next.text = it }
        translate("t_skip") { binding!!.tutorial2Skip.text = it }
        translate("t_bonus_program_tutorial") { binding!!.creditBonusInfo.text = it }
        translate("t_bonus_program") { binding!!.creditBonusTitle.text = it }
        // Next goes to host.onNext, and Skip goes to host.onPrevious.
        binding!!.tutorial2Next.setOnClickWithThrottle(ContextUtils.scopeOf(this)) {
            host?.onNext()
        }
        binding!!.tutorial2Skip.setOnClickWithThrottle(ContextUtils.scopeOf(this)) {
            host?.onPrevious()
        }
    }

    companion object
}
