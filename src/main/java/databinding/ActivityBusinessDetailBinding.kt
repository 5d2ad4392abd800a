package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/**
 * Bindings of the business detail screens: V1 and V2 (business_detail_activity, _v2) hold the
 * fragment's container under a toolbar, V3 and V4 (_v3, _v4) a back button card over it (written
 * from the activities, which build them: the classes were missing).
 */
class ActivityBusinessDetailBinding(
    val root: CoordinatorLayout,
    val container: FragmentContainerView,
    val toolbar: Toolbar,
) : ViewBinding {
    override fun getRoot(): View = root
}

typealias ActivityBusinessDetailV2Binding = ActivityBusinessDetailBinding

class ActivityBusinessDetailV3Binding(
    val root: FrameLayout,
    val backButton: MaterialCardView,
    val container: FragmentContainerView,
) : ViewBinding {
    override fun getRoot(): View = root
}

typealias ActivityBusinessDetailV4Binding = ActivityBusinessDetailV3Binding
