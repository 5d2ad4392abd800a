package databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton

/**
 * Binding of the business-was-contacted screen (activity_business_was_contacted), written from
 * BusinessWasContactedActivity, which builds it: the class was missing.
 */
class ActivityBusinessWasContactedBinding(
    val root: ConstraintLayout,
    val businessContactedButton: QuariRelButton,
    val businessContactedContactedPre: TextView,
    val businessContactedFeedback: TextView,
    val businessContactedThanks: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
