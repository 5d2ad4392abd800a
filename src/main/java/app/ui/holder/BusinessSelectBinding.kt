package app.ui.holder

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton

/**
 * Binding of the store selection screen (activity_select_business): its list's container, toolbar
 * and continue button over its gradient (written from BusinessSelectActivity, which builds it: the
 * class was missing).
 */
class BusinessSelectBinding(
    val root: CoordinatorLayout,
    val container: FragmentContainerView,
    val toolbar: Toolbar,
    val buttonGradient: FrameLayout,
    val continueButton: QuariRelButton,
) : ViewBinding {
    override fun getRoot(): View = root
}
