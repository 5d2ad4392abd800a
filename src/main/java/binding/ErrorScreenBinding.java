package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarirel.core.ui.errorState.ErrorStateView;

import androidx.viewbinding.ViewBinding;

/**
 * b() returns the FrameLayout root. The constructor takes ten views positionally, and several of
 * them are LinearLayouts or TextViews. Swapping two arguments of the same type still compiles but
 * binds the wrong views.
 */
public final class ErrorScreenBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final TextView emptyTextView;
    public final ErrorStateView errorView;
    public final TextView footerView;
    public final LinearLayout loadingLayout;
    public final TextView loadingTextView;
    /**
     * Same type as the other LinearLayout fields, just written with its full name.
     */
    public final android.widget.LinearLayout emptyLayout;
    public final TextView retryTextView;
    public final TextView titleView;
    public final FrameLayout rootFrame;

    @Override
    public final View getRoot() { return rootFrame; }

    public ErrorScreenBinding(FrameLayout root_, LinearLayout content_layout,
                              TextView title_view, LinearLayout empty_layout,
                               TextView empty_text_view, ErrorStateView error_view,
                               LinearLayout loading_layout, TextView loading_text_view,
                               TextView footer_view, TextView retry_text_view) {
        this.rootFrame = root_;
        this.contentLayout = content_layout;
        this.titleView = title_view;
        this.emptyLayout = empty_layout;
        this.emptyTextView = empty_text_view;
        this.errorView = error_view;
        this.loadingLayout = loading_layout;
        this.loadingTextView = loading_text_view;
        this.footerView = footer_view;
        this.retryTextView = retry_text_view;
    }
}
