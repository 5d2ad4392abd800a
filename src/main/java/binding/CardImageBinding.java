package binding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import u2.a_2;

/**
 * b() returns cardView. The image is the only other view this binding holds.
 */
public final class CardImageBinding implements a_2 {
    public final MaterialCardView cardView;
    public final ImageView imageView;

    @Override
    public final View b() {
        return cardView;
    }

    public CardImageBinding(MaterialCardView card_view, ImageView image) {
        this.cardView = card_view;
        this.imageView = image;
    }
}
