/*
 * Holds a LinearLayout root with an inner LinearLayout and a title text. The constructor stores
 * them as given, and getRoot returns the outer layout.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SimpleLayoutBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    public final LinearLayout content;

    public final TextView titleText;

    public SimpleLayoutBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView) {
        this.root = linearLayout;
        this.content = linearLayout2;
        this.titleText = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
