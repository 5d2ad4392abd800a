/*
 * Holds a LinearLayout root with an HTML view and a toolbar. The constructor stores the views
 * without any lookup, and getRoot returns the root.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.quarirel.core.ui.htmlView.HtmlView;

public final class HtmlScreenBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    public final HtmlView htmlBody;

    public final Toolbar toolbar;

    public HtmlScreenBinding(LinearLayout linearLayout, HtmlView htmlView, Toolbar toolbar) {
        this.root = linearLayout;
        this.htmlBody = htmlView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
