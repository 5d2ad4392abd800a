/*
 * Binds a card layout with an image and three texts, either from views a caller passes in or by
 * looking them up under a card root in bind. getCard and getRoot return the card for every
 * variant.
 */
package app.ui.cards;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quarirel.mojemetrosk.R;

public final class ThumbnailCardBinding implements androidx.viewbinding.ViewBinding {

    // Určuje, které rozvržení tato vazba představuje.
    public final int variant;

    public final MaterialCardView card;

    public final ShapeableImageView image;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    /**
     * The variant is stored as given, and no getter's result depends on it.
     */
    public ThumbnailCardBinding(MaterialCardView materialCardView, ShapeableImageView imageView, TextView textView, TextView textView2, TextView textView3, int variant) {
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

    /**
     * Binds the vertical card's layout (article_vertical_viewholder), its views in the order that
     * CompactCardBinding's callers pass them (written from ArticleVerticalViewHolder: it was missing).
     */
    public static ThumbnailCardBinding bind(View root) {
        // The lookup order sets the constructor slots: image first, then description into
        // titleText, price into subtitleText and title into priceText.
        int[] ids = {R.id.deal_viewholder_image, R.id.description, R.id.price, R.id.title};
        View[] views = new View[ids.length];
        // The loop stops at the first ID not found and throws NullPointerException naming that
        // resource, so later IDs are not checked.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The root must be a MaterialCardView or this cast throws ClassCastException, and bind
        // sets variant 0 in each case.
        return new ThumbnailCardBinding((MaterialCardView) root, (ShapeableImageView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], 0);
    }

    public ShapeableImageView getDealViewholderImage() { return image; }
}
