package app.ui.cards;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for a card with an image and title, subtitle and price texts. Every variant stores the
 * same views in the same fields.
 */
public final class ThumbnailCardBinding implements androidx.viewbinding.ViewBinding {

    // Určuje, které rozvržení tato vazba představuje.
    public final int variant;

    public final MaterialCardView card;

    public final ShapeableImageView image;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public ThumbnailCardBinding(MaterialCardView materialCardView, ShapeableImageView imageView, TextView textView, TextView textView2, TextView textView3, int variant) {
        this.variant = variant;
        card = materialCardView;
        image = imageView;
        titleText = textView;
        subtitleText = textView2;
        priceText = textView3;
    }

    /**
     * All branches return the same card, so the variant never changes the result.
     */
    public MaterialCardView getCard() {
        switch (variant) {
            case 0:
                return card;
            case 1:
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
            case 1:
                return getCard();
            default:
                return getCard();
        }
    }
}
