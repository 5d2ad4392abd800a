package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * The root here is the CardView itself, not a wrapping layout. The two FrameLayouts are children.
 */
public final class CardBinding implements ViewBinding {
    public final CardView cardView;
    public final TextView label1;
    public final TextView label2;
    public final ImageView imageView;
    public final TextView label3;
    public final FrameLayout frameContainer;
    public final TextView label4;
    public final TextView label5;
    public final FrameLayout frameContainer2;
    public final TextView label6;

    /**
     * Arguments map to fields by position. There are six TextViews and two FrameLayouts, so
     * swapped arguments of the same type compile without error.
     */
    public CardBinding(CardView cardView, TextView textView, TextView textView2, ImageView imageView, TextView textView3, FrameLayout frameLayout, TextView textView4, TextView textView5, FrameLayout frameLayout2, TextView textView6) {
        this.cardView = cardView;
        this.label1 = textView;
        this.label2 = textView2;
        this.imageView = imageView;
        this.label3 = textView3;
        this.frameContainer = frameLayout;
        this.label4 = textView4;
        this.label5 = textView5;
        this.frameContainer2 = frameLayout2;
        this.label6 = textView6;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.cardView;
    }
}
