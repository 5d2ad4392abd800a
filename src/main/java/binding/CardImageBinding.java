/*
 * View binding holding a MaterialCardView and an ImageView; the card is what getRoot returns, and
 * both references are fixed once constructed.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardImageBinding implements ViewBinding {
    public final MaterialCardView cardView;
    public final ImageView bannerImage;

    @Override
    public final View getRoot() {
        return cardView;
    }

    public CardImageBinding(MaterialCardView card_view, ImageView image) {
        this.cardView = card_view;
        this.bannerImage = image;
    }
}
