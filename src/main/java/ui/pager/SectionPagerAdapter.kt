/*
 * Shows each entry of the mutable sections list as a ViewPager page, using the item's own content
 * view as the page key.
 */
package ui.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.ui.content.ContentItem

class SectionPagerAdapter : PagerAdapter() {

	val sections = ArrayList<ContentItem>()

	override fun getPageTitle(position: Int): CharSequence {
		val item = sections[position]
		// A positive type is appended as a count, so title "Notes" with type 3 reads "Notes (3)";
		// zero or a negative type shows the bare title.
		return when {
			item.getType() > 0 -> String.format(
				"%s (%d)",
				item.getTitle(),
				item.getType()
			)
			else          -> item.getTitle()
		}
	}

	override fun instantiateItem(collection: ViewGroup, position: Int): Any {
		val content = sections[position].getContent()
		collection.addView(content)
		return content!!
	}

	override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
		collection.removeView(view as View)
	}


	override fun getCount(): Int {
		return sections.size
	}

	override fun isViewFromObject(view: View, any: Any): Boolean {
		return view == any
	}
}
