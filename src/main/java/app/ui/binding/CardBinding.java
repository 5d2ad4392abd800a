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
    public final TextView bannerSubTitle;
    public final TextView bannerTitle;
    public final ImageView bannerViewholderBackground;
    public final TextView couponCount;
    public final FrameLayout dealViewholderRedeemed;
    public final TextView redeemedText;
    public final TextView spentCoupons;
    public final FrameLayout spentCouponsFrame;
    public final TextView validityTo;

    /**
     * Arguments map to fields by position. There are six TextViews and two FrameLayouts, so
     * swapped arguments of the same type compile without error.
     */
    public CardBinding(CardView cardView, TextView textView, TextView textView2, ImageView bannerViewholderBackground, TextView textView3, FrameLayout frameLayout, TextView textView4, TextView textView5, FrameLayout frameLayout2, TextView textView6) {
        this.cardView = cardView;
        this.bannerSubTitle = textView;
        this.bannerTitle = textView2;
        this.bannerViewholderBackground = bannerViewholderBackground;
        this.couponCount = textView3;
        this.dealViewholderRedeemed = frameLayout;
        this.redeemedText = textView4;
        this.spentCoupons = textView5;
        this.spentCouponsFrame = frameLayout2;
        this.validityTo = textView6;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.cardView;
    }
}
