/*
 * Shows a list of MediaInfo inline as a vertical carousel: a ViewPager with a page indicator
 * underneath. bindData colours the pager from the theme, stores the items and builds one
 * non-zoomable MediaItemView per entry, or a single placeholder page when the list is empty. It
 * wires the indicator only when there are at least two pages. findRange works out a size once and
 * caches it in width and height. openMediaViewer opens MediaPagerActivity on the current page,
 * passing the stored list and placeholder as intent extras.
 */
package com.quarirel.core.ui.mediaView.mediaCustomViews

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.ui.pager.ViewPagerAdapter
import com.quarirel.core.ui.mediaView.MediaPagerActivity
import com.quarirel.mojemetrosk.R
import databinding.MediaPagerBinding
import app.media.MediaItemView
import app.media4.MediaInfo
import app.range.LongRangeProvider
import viewer.MediaViewerOpener

class MediaPagerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0), MediaViewerOpener, LongRangeProvider {

    /**
     * Cached result of findRange; 0 in either field means it has not been computed yet.
     */
    var width = 0L
    var height = 0L

    /**
     * Theme attribute id given to each item and to MediaPagerActivity; it only affects items built
     * after it is set, so set it before bindData.
     */
    var placeHolder = R.attr.placeHolderArticle

    /**
     * bindData appends here rather than replacing, so a second call makes itemsCount and the list
     * sent by openMediaViewer include both batches.
     */
    private var mediaItems = ArrayList<MediaInfo>()

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child at construction.
     */
    private val binding = MediaPagerBinding.inflate(LayoutInflater.from(context),this,true)

    init {
        orientation = LinearLayout.VERTICAL
    }

    private fun setupUi(context: Context) {
        // Reads the theme's surface colour; getColor(0, 0) gives 0 (transparent) if the theme
        // lacks it. recycle must follow the read.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(intArrayOf(R.attr.surface))
        val color = typedArray.getColor(0, 0)
        typedArray.recycle()
        binding.pager.setBackgroundColor(color)
        binding.indicator.setBackgroundColor(
            ContextCompat.getColor(context, android.R.color.transparent))
    }

    override fun openMediaViewer() {
        // With an empty list nothing is launched, including when the placeholder page is showing.
        if (mediaItems.isNotEmpty()){
            val intent = Intent(context, MediaPagerActivity::class.java)
            // MediaInfo is read back with getParcelableArrayListExtra in MediaPagerActivity, so it
            // travels as a parcelable list.
            intent.putExtra(MediaPagerActivity.MEDIA_IDS, mediaItems)
            intent.putExtra(MediaPagerActivity.ITEM_CURRENT_POSITION, binding.pager.currentItem)
            intent.putExtra(MediaPagerActivity.PLACEHOLDER, placeHolder)
            context.startActivity(intent)
        }
    }

    val itemsCount get() = mediaItems.size

    fun bindData(context: Context,data: List<MediaInfo>){
        // Runs on every call, so the theme colour is re-applied each time.
        setupUi(context)
        mediaItems.addAll(data)

        val items = ArrayList<MediaItemView>()
        if (data.isNotEmpty()){
            data.forEach{
                val mediaItem = MediaItemView(context)
                MediaItemView.bindNonZoomable(mediaItem,
                    it.url,
                    this,
                    it.width ?: 0,
                    it.height ?:0,
                    placeHolder,this)
                items.add(mediaItem)
            }
        }else{
            val mediaItem = MediaItemView(context)
            // Empty data gets one placeholder page with the "NoImage" url and a 16 by 9 size;
            // mediaItems stays empty.
            mediaItem.bind("NoImage", false,this,16,9,placeHolder,this)
            items.add(mediaItem)
        }
        val adapter = ViewPagerAdapter(items)
        binding.pager.adapter = adapter

        if (data.size > 1){
            // Indicator gets a page count and start position only when there are two or more
            // pages; for zero or one it is hidden.
            binding.indicator.setNoOfPages(data.size)
            binding.indicator.setStartPosX(0)
            // The listener is added, not replaced, so repeated bindData calls stack listeners on
            // the pager.
            binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(pos: Int, posOffsetPx: Float, posOffsetPixels: Int) {}
                override fun onPageSelected(pos: Int) {
                    binding.indicator.c(pos)
                }
            })
        }else{
            binding.indicator.visibility = GONE
        }
    }

    override fun findRange(width: Long, height: Long): Pair<Long, Long> {
        // Only computed while a cached dimension is 0; after that, the arguments are ignored.
        // Example at density 2.0: min is 400px and max is 800px, so a height of 300 becomes 400,
        // 1000 becomes 800 and 600 is kept. A width of 0 leaves the cache open for the next call.
        if (this.width == 0L || this.height == 0L){
            val minHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                200f,
                resources.displayMetrics)
                .toLong()
            val maxHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                400f,
                resources.displayMetrics)
                .toLong()
            this.width = width
            // Keep the height between 200dp and 400dp
            if (minHeight <= height && height <= maxHeight){
                this.height = height
            }else{
                // Reached only outside the range; since equality counts as inside, height <=
                // minHeight here means strictly below the minimum.
                this.height = if (height <= minHeight) minHeight else maxHeight
            }
        }
        return Pair(this.width,this.height)
    }
}
