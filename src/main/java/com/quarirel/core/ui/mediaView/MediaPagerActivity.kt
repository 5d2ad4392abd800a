/*
 * Shows a full-screen, swipeable pager of media handed over in the launching intent. onCreate
 * hides the status bar, makes the close button finish the activity, then reads the MediaInfo list,
 * start page, placeholder attribute and a time offset from intent extras. It builds one
 * MediaItemView per entry and gives them to a ViewPagerAdapter. findRange hands back the size it
 * is asked about, unchanged.
 */
package com.quarirel.core.ui.mediaView

import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageButton
import androidx.viewpager.widget.ViewPager
import app.ui.pager.ViewPagerAdapter
import base.ListItem
import com.quarirel.mojemetrosk.R
import app.media.MediaItemView
import app.media4.MediaInfo
import app.range.LongRangeProvider

class MediaPagerActivity:ListItem(),LongRangeProvider {

    /**
     * Extra keys shared with callers; MediaPagerView fills MEDIA_IDS, ITEM_CURRENT_POSITION and
     * PLACEHOLDER but not ITEM_VIDEO_TIME_OFFSET, so that one reads as 0f when opened from there.
     */
    companion object{
        const val MEDIA_IDS: String =  "MEDIA_IDS"
        const val ITEM_CURRENT_POSITION: String =  "ITEM_CURRENT_POSITION"
        const val PLACEHOLDER: String =  "PLACEHOLDER"
        const val ITEM_VIDEO_TIME_OFFSET: String =  "ITEM_VIDEO_TIME_OFFSET"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android only accepts window feature requests before content is added, so this must stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.media_view_activity)
        // API 30 and up hide the status bar through the insets controller; older versions fall
        // back to the deprecated fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.insetsController?.hide(
                WindowInsets.Type.statusBars())
        }else{
            @Suppress("DEPRECATION")
            window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        findViewById<ImageButton>(R.id.multimedia_close)!!.setOnClickListener {
            finish()
        }

        // A missing extra yields null, and then no adapter is set, so only the close button shows.
        val mediaIdsParcelable = intent.getParcelableArrayListExtra<MediaInfo>(MEDIA_IDS)
        val currentItemPosition = intent.getIntExtra(ITEM_CURRENT_POSITION,0)
        val timeOffset = intent.getFloatExtra(ITEM_VIDEO_TIME_OFFSET,0f)
        val placeHolder = intent.getIntExtra(PLACEHOLDER,R.attr.placeHolderArticle)

        if (mediaIdsParcelable != null) {
            val items = ArrayList<MediaItemView>()
            mediaIdsParcelable.forEach {
                val item = MediaItemView(this)
                item.bind(
                    it.url, true,
                    null,
                    it.width ?: 0,
                    it.height ?: 0,
                    placeHolder,this)
                items.add(item)
            }
            val adapter = ViewPagerAdapter(items)
            val viewPager: ViewPager = findViewById<ViewPager>(R.id.multimedia_slider)!!
            viewPager.adapter = adapter
            viewPager.currentItem = currentItemPosition
        }

    }

    /**
     * Returns the size as given, with no clamping, unlike MediaPagerView, which keeps the height
     * between 200dp and 400dp.
     */
    override fun findRange(width: Long, height: Long): Pair<Long, Long> {
        return Pair(width,height)
    }

}
