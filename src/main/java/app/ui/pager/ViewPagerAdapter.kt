package app.ui.pager

import android.view.View
import android.view.ViewGroup
import app.media.MediaItemView
import androidx.viewpager.widget.PagerAdapter
import java.util.ArrayList

class ViewPagerAdapter(val objects: ArrayList<MediaItemView>) : PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        collection.addView(objects[position])
        // The view itself is the page key, so isViewFromObject() matches a page by comparing it to
        // this object.
        return objects[position]
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View?)
    }

    override fun getCount(): Int {
        return objects.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
