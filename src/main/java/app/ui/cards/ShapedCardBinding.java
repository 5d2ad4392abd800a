/*
 * Holds a card with its image and two texts. getCard and getRoot return the card for every
 * variant, so the stored variant only records which layout filled it.
 */
package app.ui.cards;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShapedCardBinding implements androidx.viewbinding.ViewBinding {

    // Určuje, které rozvržení tato vazba představuje.
    public final int variant;

    public final MaterialCardView card;

    public final ShapeableImageView image;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Takes the variant from the caller without checking it, and any value works because both
     * getters return the same card.
     */
    public ShapedCardBinding(MaterialCardView materialCardView, ShapeableImageView imageView, TextView textView, TextView textView2, int variant) {
        this.variant = variant;
        card = materialCardView;
        image = imageView;
        titleText = textView;
        subtitleText = textView2;
    }

    public MaterialCardView getCard() {
        switch (variant) {
            case 0:
                return card;
            default:
                return card;
        }
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return getCard();
            default:
                return getCard();
        }
    }
}
