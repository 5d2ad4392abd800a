/*
 * A ContentItem that shows HTML description text inside a FrameLayout. The init block inflates the
 * layout and throws NullPointerException if the description HtmlView is missing. setHtmlView marks
 * the item as having content only for non-blank HTML, and hasContent, getPosition and getTitle
 * report isValid, positionInViewPager and tabTitle.
 */
package app.ui.description

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.BannerBinding
import app.ui.content.ContentItem
import com.quarirel.core.ui.htmlView.HtmlView
import com.quarirel.mojemetrosk.R

class DescriptionView(context: Context) : FrameLayout(context, null, 0), ContentItem {

    private val binding: BannerBinding

    var tabTitle = ""

    var positionInViewPager = 3

    var isValid = false

    init {
        // Passing this as the root attaches the inflated layout directly to this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.description_view, this)
        // Looks up the description HtmlView inside the inflated layout
        val htmlView = ViewBindings.findChildViewById(this, R.id.business_detail_description) as HtmlView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.business_detail_description))
        binding = BannerBinding(this, htmlView, 2)
    }

    fun setHtmlView(htmlData: String?) {
        // Resetting first means null or blank input leaves hasContent false. In that case the
        // HtmlView is not cleared and keeps its last HTML.
        isValid = false
        if (!htmlData.isNullOrBlank()) {
            isValid = true
            (binding.htmlView as HtmlView).setHtmlData(htmlData)
        }
    }

    override fun hasContent(): Boolean = isValid

    override fun getType(): Int = 0

    override fun getContent(): View = this

    override fun getPosition(): Int = positionInViewPager

    override fun getTitle(): String = tabTitle

    /**
     * This sets the same field getPosition returns; positionInViewPager can also be assigned
     * directly.
     */
    fun setPositionInPageView(position: Int) {
        positionInViewPager = position
    }
}
