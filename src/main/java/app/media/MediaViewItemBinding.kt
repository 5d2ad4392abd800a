package app.media

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.github.chrisbanes.photoview.PhotoView

/**
 * Binding for media_view_item: the aspect-sized picture, the zoomable one and the play icon.
 * Written from its caller (MediaItemView), which builds it by these names.
 */
class MediaViewItemBinding(
    private val root: View,
    val firstView: ImageView,
    val secondView: PhotoView,
    val third: ImageView
) : ViewBinding {
    override fun getRoot(): View = root
}
