/*
 * Keeps direct references to a card layout's views: a ConstraintLayout root, an image, a title, a
 * subtitle and a CardView. The root is what the binding reports as its view.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCardBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final CardView card;

    public ItemCardBinding(ConstraintLayout root, ImageView image,
                           TextView title, TextView subtitle, CardView card) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.card = card;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout given to the constructor, typed as View.
        return root;
    }

}
