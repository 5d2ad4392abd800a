/*
 * Groups a card with its image and three texts and exposes the card as root for any variant. Its
 * named accessors return the three texts in constructor order.
 */
package app.ui.cards;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class CompactCardBinding implements androidx.viewbinding.ViewBinding {

    // Určuje, které rozvržení tato vazba představuje.
    public final int variant;

    public final MaterialCardView card;

    public final ShapeableImageView image;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    /**
     * The variant is stored as given, and it never changes which view getCard or getRoot returns.
     */
    public CompactCardBinding(MaterialCardView materialCardView, ShapeableImageView imageView, TextView textView, TextView textView2, TextView textView3, int variant) {
        this.variant = variant;
        card = materialCardView;
        image = imageView;
        titleText = textView;
        subtitleText = textView2;
        priceText = textView3;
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

    // The names that the vertical card V2 (ArticleVerticalViewHolderV2) reads its views by, in the
    // constructor's order (written from it: the members were missing).
    public ShapeableImageView getDealViewholderImage() { return image; }
    /**
     * Returns the third constructor argument, while getPrice and getTitle return the fourth and
     * fifth, so a caller must pass description, price and title in that order.
     */
    public TextView getDescription() { return titleText; }
    public TextView getPrice() { return subtitleText; }
    public TextView getTitle() { return priceText; }
}
