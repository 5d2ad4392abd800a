/*
 * Holds five views of one of several card-like layouts, and the variant decides which widget type
 * the root is cast to. Each typed constructor sets its own variant (0, 1, 2, 4, 6 or 7), while the
 * FrameLayout constructor takes the variant from its caller. getRoot then casts card to the type
 * that the variant's constructor stored.
 */
package app.ui.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class FlexCardBinding implements androidx.viewbinding.ViewBinding {

    // Určuje, které rozvržení tato vazba představuje.
    public final int variant;

    /**
     * Typed ViewGroup because, depending on the constructor, it holds a FrameLayout,
     * MaterialCardView, CardView, Toolbar or ConstraintLayout.
     */
    public final ViewGroup card;

    /**
     * Depending on the constructor, it holds a FrameLayout, TextView, Toolbar, CardView or
     * ImageView, so callers cast it themselves.
     */
    public final View container;

    public final View iconView;

    public final TextView titleText;

    public final View subtitleText;

    /**
     * The variant passed here must be 3 or 5, the only getRoot branches that accept a FrameLayout.
     * With 0, getRoot would cast the FrameLayout to MaterialCardView and throw ClassCastException.
     */
    public FlexCardBinding(FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView, ImageView imageView, TextView textView2, int variant) {
        this.variant = variant;
        this.card = frameLayout;
        this.container = frameLayout2;
        this.titleText = textView;
        this.iconView = imageView;
        this.subtitleText = textView2;
    }

    /**
     * Casts card for any variant, which holds only when the FrameLayout constructor filled it.
     */
    public FrameLayout getFrame() {
        switch (variant) {
            case 3:
                return (FrameLayout) card;
            default:
                return (FrameLayout) card;
        }
    }

    @Override
    public View getRoot() {
        // For example, variant 4 returns the Toolbar and 2 returns the CardView, while 7 or any
        // unlisted value falls through to the ConstraintLayout cast.
        switch (variant) {
            case 0:
                return getCard();
            case 1:
                return getCard();
            case 2:
                return (CardView) card;
            case 3:
                return getFrame();
            case 4:
                return (Toolbar) card;
            case 5:
                return getFrame();
            case 6:
                return getCard();
            default:
                return (ConstraintLayout) card;
        }
    }

    public MaterialCardView getCard() {
        // All branches cast card, so this works only for variants 0, 1 and 6, whose constructors
        // store a MaterialCardView.
        switch (variant) {
            case 0:
                return (MaterialCardView) card;
            case 1:
                return (MaterialCardView) card;
            default:
                return (MaterialCardView) card;
        }
    }

    /**
     * Java tells this apart from the variant-0 constructor by its second parameter, a TextView
     * rather than an ImageView, and here iconView holds a TextView.
     */
    public FlexCardBinding(MaterialCardView materialCardView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.variant = 6;
        this.card = materialCardView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.container = textView3;
        this.iconView = textView4;
    }

    public FlexCardBinding(Toolbar toolbar, ImageView imageView, ImageView imageView2, TextView textView, Toolbar toolbar2) {
        this.variant = 4;
        this.card = toolbar;
        this.iconView = imageView;
        this.subtitleText = imageView2;
        this.titleText = textView;
        this.container = toolbar2;
    }

    public FlexCardBinding(CardView cardView, CardView cardView2, CardView cardView3, ImageView imageView, TextView textView) {
        this.variant = 2;
        this.card = cardView;
        this.subtitleText = cardView2;
        this.container = cardView3;
        this.iconView = imageView;
        this.titleText = textView;
    }

    public FlexCardBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, ImageView imageView2, TextView textView2) {
        this.variant = 7;
        this.card = constraintLayout;
        this.titleText = textView;
        this.iconView = imageView;
        this.container = imageView2;
        this.subtitleText = textView2;
    }

    public FlexCardBinding(MaterialCardView materialCardView, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 0;
        this.card = materialCardView;
        this.iconView = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.container = textView3;
    }

    /**
     * A second MaterialCardView argument selects this overload. It is stored in subtitleText, and
     * the CardView goes to container.
     */
    public FlexCardBinding(MaterialCardView materialCardView, MaterialCardView materialCardView2, TextView textView, ImageView imageView, CardView cardView) {
        this.variant = 1;
        this.card = materialCardView;
        this.subtitleText = materialCardView2;
        this.titleText = textView;
        this.iconView = imageView;
        this.container = cardView;
    }
}
