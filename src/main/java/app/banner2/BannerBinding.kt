package app.banner2

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding of banner_fragment: the frame that holds a category's banner collections (written from
 * its caller, BannerCollectionFragment: the class was missing).
 */
class BannerBinding(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
