/*
 * Holds the views of an error screen: a FrameLayout root with two images, an inner frame, an error
 * state view and a message text.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarirel.core.ui.errorState.ErrorStateView;

public final class ErrorLayoutBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout root;

    public final ImageView iconView;

    public final ImageView badgeView;

    public final FrameLayout contentFrame;

    public final ErrorStateView errorView;

    public final TextView messageText;

    /**
     * Stores the given views as they are without looking anything up, and the first FrameLayout
     * becomes the root that getRoot returns.
     */
    public ErrorLayoutBinding(FrameLayout frameLayout, ImageView imageView, ImageView imageView2, FrameLayout frameLayout2, ErrorStateView errorStateView, TextView textView) {
        this.root = frameLayout;
        this.iconView = imageView;
        this.badgeView = imageView2;
        this.contentFrame = frameLayout2;
        this.errorView = errorStateView;
        this.messageText = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
