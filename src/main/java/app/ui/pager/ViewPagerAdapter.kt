package app.ui.pager

import android.view.View
import android.view.ViewGroup
import app.media.MediaItemView
import v2.a_2
import java.util.ArrayList

class ViewPagerAdapter(val objects: ArrayList<MediaItemView>) : a_2() {

    override fun d(collection: ViewGroup, position: Int): Any {
        collection.addView(objects[position])
        // The view itself is the page key, so e() matches a page by comparing it to this object.
        return objects[position]
    }

    override fun a(collection: ViewGroup, view: Any) {
        collection.removeView(view as View?)
    }

    override fun b(): Int {
        return objects.size
    }

    override fun e(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
