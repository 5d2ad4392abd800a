package app.views

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding

/**
 * Binding of share_error_activity (written from ShareErrorActivity, which finds its views: the class was missing).
 */
class ShareErrorBinding(
    private val rootView: LinearLayout,
    val description: TextView,
    val title: TextView,
    val toolbar: Toolbar
) : ViewBinding {
    override fun getRoot(): View = rootView
}
