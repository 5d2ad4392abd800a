/*
 * View binding for a layout with a root LinearLayout, title, subtitle and "or" text views, and two
 * QuariRelButton buttons; getRoot returns the LinearLayout.
 */
package ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonsLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView orText;
    public final QuariRelButton pickFromGalleryButton;
    public final TextView subtitle;
    public final QuariRelButton takePictureButton;
    public final TextView title;

    /**
     * Parameters are positional and repeat types, so swapping the two buttons or any of the
     * TextViews compiles but binds the wrong views.
     */
    public ButtonsLayoutBinding(LinearLayout linearLayout, TextView textView, QuariRelButton button, TextView textView2, QuariRelButton button2, TextView textView3) {
        root = linearLayout;
        orText = textView;
        pickFromGalleryButton = button;
        subtitle = textView2;
        takePictureButton = button2;
        title = textView3;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
