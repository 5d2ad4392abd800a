/*
 * Shows one media image inside a frame, either as a zoomable photo view or as a fixed image sized
 * to the frame's width. The constructor inflates the layout and fails fast if a required child
 * view is missing. Callers then call bind, which stores the size, URL and scale provider in fields
 * and picks a branch. On the fixed-image branch, ImageSizeListener reads those fields on the next
 * pre-draw pass, so bind must run before that pass.
 */
package app.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.lock.ui.ActivityClickListener
import app.range.LongRangeProvider
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import com.github.chrisbanes.photoview.PhotoView
import scaling.ImageScalerProvider
import viewer.MediaViewerOpener

class MediaItemView(
    context: Context
) : FrameLayout(
    context,
    null,
    0
) {

    /**
     * Inflating with this view as root attaches the layout to the frame, so binding.root is this
     * item itself and its width is the frame's width.
     */
    val binding: MediaViewItemBinding
    var mediaUrl: String = ""
    var listener: MediaViewerOpener? = null
    /**
     * The width and height stay 0 until bind sets them, and ImageSizeListener divides by them.
     */
    var imageWidth = 0;
    var imageHeight = 0;
    /**
     * This must be set by bind before ImageSizeListener's onPreDraw runs, or reading it throws.
     */
    lateinit var scale: LongRangeProvider

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.media_view_item, this)

        // Each lookup throws a NullPointerException naming the missing resource ID.
        binding = MediaViewItemBinding(
            root = view,
            firstView = view.findViewById(R.id.multimedia_picture)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.multimedia_picture)}"),
            secondView = view.findViewById<PhotoView>(R.id.multimedia_picture_zoomable)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.multimedia_picture_zoomable)}"),
            third = view.findViewById<ImageView>(R.id.multimedia_play_icon)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.multimedia_play_icon)}")
        )

    }


    /**
     * The hideButton flag picks the branch: true gives the zoomable view with no sizing and no
     * click handling, and false gives the sized, clickable view.
     */
    fun bind(
        mediaUrl: String,
        hideButton: Boolean,
        listener: MediaViewerOpener?,
        imageWidth: Int,
        imageHeight: Int,
        placeholderRes: Int,
        scale: LongRangeProvider
    ) {
        this.listener = listener
        this.scale = scale
        this.mediaUrl = mediaUrl
        this.imageWidth = imageWidth
        this.imageHeight = imageHeight
        // All three children are hidden first, so a rebound view shows only the branch chosen
        // below.
        binding.third.visibility = View.GONE
        binding.firstView.visibility = View.GONE
        binding.secondView.visibility = View.GONE

        if (hideButton) {
            // The zoomable view is loaded with no transformation, so it keeps its own layout size.
            binding.secondView.visibility = View.VISIBLE
            val loader: QuariRelGlide.ImageLoader = com.quarirel.core.data.image.QuariRelGlide.loader

            loader.loadImage(
                context = context,
                imageView = binding.secondView,
                placeHolderRes = placeholderRes,
                resourceId = mediaUrl,
                applyTransformation = null
            )
        } else {
            // The fixed view is loaded here right away and loaded again by the listener once its
            // size is known.
            binding.firstView.visibility = View.VISIBLE
            val listener = ImageSizeListener(
                item = this,
                imageView = (binding.firstView),
                url = mediaUrl,
                placeholderRes = placeholderRes
            )
            // The listener is registered on this item's own tree observer, so it fires after
            // layout, when the width it reads is known.
            binding.root.viewTreeObserver.addOnPreDrawListener(listener)
            val loader: QuariRelGlide.ImageLoader = com.quarirel.core.data.image.QuariRelGlide.loader
            loader.loadImage(
                context = context,
                imageView = (binding.firstView),
                placeHolderRes = placeholderRes,
                resourceId = mediaUrl,
                applyTransformation = ImageScalerProvider.defaultScaling()
            )
            (binding.firstView).setOnClickListener(ActivityClickListener(this, 5))
        }


        // This leaves the play icon hidden on both branches.
        binding.third.visibility = View.GONE
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0;

        /**
         * Every call passes hideButton as false, so it always takes the sized, clickable branch.
         */
        @JvmStatic
        fun bindNonZoomable(
            item: MediaItemView,
            mediaUrl: String,
            listener: MediaViewerOpener?,
            imageWidth: Int,
            imageHeight: Int,
            placeholderRes: Int,
            scale: LongRangeProvider
        ) = item.bind(mediaUrl, false, listener, imageWidth, imageHeight, placeholderRes, scale)
    }
}
