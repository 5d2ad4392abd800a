package u6;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Binding of html_view_content: the text shown when there is no content, and the web view.
 */
public final class HtmlViewBinding implements androidx.viewbinding.ViewBinding {

    public final int variant;

    public final View rootView;

    public final View emptySection;

    public final View webView;

    public HtmlViewBinding(View rootView, TextView emptySection, WebView webView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.emptySection = emptySection;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
