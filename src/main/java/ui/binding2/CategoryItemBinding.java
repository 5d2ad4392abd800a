/*
 * Holds the views of one category item for any of three layouts, and variant records which
 * constructor ran: 0 for a FrameLayout root, 1 for a CardView root, 2 for a ConstraintLayout root.
 * The layouts put different view types in the same slots, so container and countText are typed as
 * View and getRoot casts by variant.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CategoryItemBinding implements ViewBinding {
    public final CardView card;
    /**
     * Holds the root for variants 0 and 2 but a TextView for variant 1, so check variant before
     * casting.
     */
    public final View container;
    /**
     * A FrameLayout in variant 0 and a TextView in variants 1 and 2.
     */
    public final View countText;
    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;

    public CategoryItemBinding(ConstraintLayout root, TextView tvTitle, ImageView ivCircle, TextView tvCount, CardView tvIcon, TextView tvSubtitle) {
        this.variant = 2;
        this.container = root;
        this.titleText = tvTitle;
        this.icon = ivCircle;
        this.subtitleText = tvCount;
        this.card = tvIcon;
        this.countText = tvSubtitle;
    }

    public CategoryItemBinding(CardView root, TextView tvTitle, TextView tvSubtitle, TextView tvIcon, TextView tvCount, ImageView ivCircle) {
        this.variant = 1;
        this.card = root;
        this.titleText = tvTitle;
        this.subtitleText = tvSubtitle;
        this.container = tvIcon;
        this.countText = tvCount;
        this.icon = ivCircle;
    }

    /**
     * CipApprovedBinding passes the same FrameLayout as both root and ivCircle, so for that
     * binding container and countText are one view.
     */
    public CategoryItemBinding(FrameLayout root, ImageView ivIcon, FrameLayout ivCircle, TextView ivCheckmark, TextView tvSubtitle, CardView tvTitle) {
        this.variant = 0;
        this.container = root;
        this.icon = ivIcon;
        this.countText = ivCircle;
        this.titleText = ivCheckmark;
        this.subtitleText = tvSubtitle;
        this.card = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.container;
            case 1:
                return this.card;
            default:
                return (ConstraintLayout) this.container;
        }
    }

    // Tells which of the layouts sharing this binding class was bound.
    public final int variant;
}
