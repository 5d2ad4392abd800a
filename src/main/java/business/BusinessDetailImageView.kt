/*
 * Shows one media item's thumbnail as a ContentItem page. The constructor inflates the image
 * layout straight into this frame and wraps the found ImageView in a LoadingState. setImage stores
 * the item and passes it to QuariRelGlide with a placeholder theme attribute. hasContent becomes
 * true once a non-null item is set. Both position setters write the one field that both getters
 * read.
 */
package business

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.core.domain.model.media.MediaItem
import com.quarirel.mojemetrosk.R
import app.ui.content.ContentItem
import app.ui.holder.LoadingState
import scaling.ImageScalerProvider

class BusinessDetailImageView(context: Context) : FrameLayout(context, null, 0), ContentItem {
    private val binding: LoadingState
    var mediaItem: MediaItem? = null
    var tabTitle = "t_location"
    /**
     * Reported by getPosition and getPositionInViewPager until either setter runs.
     */
    private var position = 5
    init {
        // The root is non-null and no attach flag is given, so the children attach to this frame;
        // that is why the lookup below searches this.
        LayoutInflater.from(context).inflate(R.layout.business_detail_image, this)
        val businessDetailImage = ViewBindings.findChildViewById(this, R.id.business_detail_image) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.business_detail_image))
        binding = LoadingState(this, businessDetailImage, 0)
    }

    fun setImage(media: MediaItem?) {
        mediaItem = media
        QuariRelGlide.loadThumbnail(context, binding.businessDetailImage as ImageView, R.attr.placeHolderBusiness, mediaItem, ImageScalerProvider.defaultScaling());
    }

    fun setPositionInPageView(position: Int) {
        this.position = position
    }

    fun setPositionInViewPager(position: Int) {
        this.position = position
    }

    fun getPositionInViewPager(): Int {
        return position;
    }

    override fun getPosition(): Int {
        return position;
    }

    override fun getTitle(): String {
        return tabTitle
    }

    override fun getType(): Int {
        return 0
    }

    override fun getContent(): View {
        return this
    }

    override fun hasContent(): Boolean {
        return mediaItem != null;
    }


}
