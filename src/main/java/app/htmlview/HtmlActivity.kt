/*
 * Hosts a full-screen HtmlView that shows either HTML markup or a web address passed in the
 * launching intent. createBinding inflates the layout and checks the required views by hand,
 * failing with the name of the first one missing. onCreate then reads the extras, sets the title
 * and feeds the content to the view, and getToolbarId and showBackArrow expose the toolbar
 * settings to the base activity.
 */
package app.htmlview

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import com.quarirel.core.ui.htmlView.HtmlView
import com.quarirel.mojemetrosk.R
import com.google.android.material.appbar.AppBarLayout
import bindings.HtmlScreenBinding
import androidx.viewbinding.ViewBinding

class HtmlActivity : BaseBindingActivity<ViewBinding>() {

    /**
     * Backing value for showBackArrow, which starts out true.
     */
    private var showToolbar = true

    /**
     * Chooses whether SHARE_DATA is rendered as markup or loaded as an address.
     */
    enum class ContentType {
        HTML,
        URL
    }

    companion object {
        const val SHARE_NAME = "SHARE_NAME"
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        // The views are checked in layout order. The AppBarLayout is only tested for presence and
        // is not kept in the binding.
        val view = inflater.inflate(R.layout.html_activity, null, false)
        // Tracks the first required view that could not be found
        var missingId = R.id.html_web_view_activity
        val htmlView = ViewBindings.findChildViewById(view, R.id.html_web_view_activity) as HtmlView?
        if (htmlView != null) {
            missingId = R.id.html_web_view_toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.html_web_view_toolbar) as Toolbar?
            if (toolbar != null) {
                missingId = R.id.html_web_view_toolbar_layout
                if ((ViewBindings.findChildViewById(view, R.id.html_web_view_toolbar_layout) as AppBarLayout?) != null) {
                    return HtmlScreenBinding(view as LinearLayout, htmlView, toolbar)
                }
            }
        }
        // missingId names the first lookup that failed; if only the toolbar is absent, the message
        // names html_web_view_toolbar.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enum constants deserialize to the same instances, so identity comparison works. Any
        // other value loads no content at all.
        val dataType = intent.getSerializableExtra("type")
        val shareData = intent.getStringExtra("SHARE_DATA") ?: ""
        // The title is only translated when a SHARE_NAME extra is supplied.
        intent.getStringExtra(SHARE_NAME)?.let { translateTitle(it) }
        if (dataType === ContentType.HTML) {
            (binding as HtmlScreenBinding).htmlBody.setHtmlData(shareData)
        } else if (dataType === ContentType.URL) {
            (binding as HtmlScreenBinding).htmlBody.setUrl(shareData)
        }
        getTranslatedTitle("t_empty") { (binding as HtmlScreenBinding).htmlBody.setEmptyText(it) }
    }

    override var showBackArrow: Boolean
        get() = showToolbar
        set(value) { showToolbar = value }

    /**
     * Casts the binding, so this must only be called after createBinding has run.
     */
    override fun getToolbarId(): Int? {
        return (binding as HtmlScreenBinding).toolbar.id
    }
}
