package app.ui3

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

/**
 * A screen of one fragment under a toolbar (LastSeenActivity's layout last_seen_activity), under the
 * names its screen reads (written from it: the class was missing).
 */
class CoordinatorBinding(
    val rootView: CoordinatorLayout,
    val fragmentContainer: FragmentContainerView,
    val toolbar: Toolbar,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
