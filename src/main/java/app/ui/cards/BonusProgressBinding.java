/*
 * Holds the views of one of three row layouts in a single binding type, and the variant field
 * records which constructor filled it: 1 for the layout found by bind, 0 for an offer row and 2
 * for a shopping list row. Fields typed View take a different widget type in each variant, and the
 * named accessors cast them back. So each accessor group works only on the variant whose
 * constructor stored matching types. getRoot and getCard choose the root view from the variant.
 */
package app.ui.cards;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.quarirel.customviews.tagCollection.TagCollectionView;
import com.quarirel.customviews.verticalTextView.VerticalTextView;
import com.quarirel.mojemetrosk.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class BonusProgressBinding implements androidx.viewbinding.ViewBinding {

    // Určuje, které rozvržení tato vazba představuje.
    public final int variant;
    public final TextView amountText;
    /**
     * Typed View because it holds a LinearProgressIndicator in variant 1 and a MaterialCardView in
     * variants 0 and 2, which getCard casts it to.
     */
    public final View headerView;
    /**
     * Holds a FrameLayout in variant 1, a ShapeableImageView in variant 0 and a VerticalTextView
     * in variant 2.
     */
    public final View barLayout;
    public final TextView dateText;
    public final TextView deltaText;
    public final TextView labelText;
    public final LinearLayout container;
    /**
     * Holds a LinearLayout in variant 1 and an ImageView in variants 0 and 2.
     */
    public final View bonusLayout;
    public final TextView leftToBuyText;
    /**
     * Holds a TextView in variant 1, an ImageView in variant 0 and a FrameLayout in variant 2.
     */
    public final View orText;
    /**
     * Holds a TextView in variant 1, a TagCollectionView in variant 0 and an ImageButton in
     * variant 2.
     */
    public final View percentText;

    public BonusProgressBinding(
        LinearLayout container,
        TextView amountText,
        LinearProgressIndicator headerView,
        FrameLayout barLayout,
        TextView dateText,
        TextView deltaText,
        TextView labelText,
        LinearLayout bonusLayout,
        TextView leftToBuyText,
        TextView orText,
        TextView percentText
    ) {
        // Variant 1 makes getRoot return container rather than going through getCard.
        this.variant = 1;
        this.container = container;
        this.amountText = amountText;
        this.headerView = headerView;
        this.barLayout = barLayout;
        this.dateText = dateText;
        this.deltaText = deltaText;
        this.labelText = labelText;
        this.bonusLayout = bonusLayout;
        this.leftToBuyText = leftToBuyText;
        this.orText = orText;
        this.percentText = percentText;
    }

    /**
     * Looks up ten child views by ID in a fixed order and throws NullPointerException naming the
     * first ID not found. The root itself must be a LinearLayout, or the cast at the end throws
     * ClassCastException.
     */
    public static BonusProgressBinding bind(View root) {
        // id is reassigned before each lookup so that the error message names the resource that
        // was missing.
        int id = R.id.view_bonus_program_bonus_amount;
        TextView amountText = (TextView) ViewBindings.findChildViewById(root, id);
        if (amountText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.view_bonus_program_bonus_bar;
        LinearProgressIndicator headerView = (LinearProgressIndicator) ViewBindings.findChildViewById(root, id);
        if (headerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.view_bonus_program_bonus_bar_layout;
        FrameLayout barLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (barLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.view_bonus_program_bonus_date;
        TextView dateText = (TextView) ViewBindings.findChildViewById(root, id);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.view_bonus_program_bonus_delta;
        TextView deltaText = (TextView) ViewBindings.findChildViewById(root, id);
        if (deltaText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.view_bonus_program_bonus_label;
        TextView labelText = (TextView) ViewBindings.findChildViewById(root, id);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.view_bonus_program_bonus_layout;
        LinearLayout bonusLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (bonusLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.view_bonus_program_bonus_left_to_buy_text;
        TextView leftToBuyText = (TextView) ViewBindings.findChildViewById(root, id);
        if (leftToBuyText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.view_bonus_program_bonus_or;
        TextView orText = (TextView) ViewBindings.findChildViewById(root, id);
        if (orText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.view_bonus_program_bonus_percent;
        TextView percentText = (TextView) ViewBindings.findChildViewById(root, id);
        if (percentText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The root becomes container, which is what getRoot returns for variant 1.
        return new BonusProgressBinding(
            (LinearLayout) root, amountText, headerView, barLayout,
            dateText, deltaText, labelText, bonusLayout,
            leftToBuyText, orText, percentText
        );
    }

    @Override
    public View getRoot() {
        // Variant 1 returns the LinearLayout root, and every other value goes through getCard, so
        // those variants need a MaterialCardView in headerView.
        switch (variant) {
            case 0:
                return getCard();
            case 1:
                return container;
            default:
                return getCard();
        }
    }

    /**
     * Returns amountText, which each constructor fills from its first TextView argument.
     */
    public TextView getSubtitleText() {
        return amountText;
    }

    public MaterialCardView getCard() {
        // Both branches cast headerView, which succeeds for variants 0 and 2 and throws
        // ClassCastException for variant 1, where headerView holds a progress indicator.
        switch (variant) {
            case 0:
                return (MaterialCardView) headerView;
            default:
                return (MaterialCardView) headerView;
        }
    }

    // The names that an offer row (variant 0, IndividualOfferViewHolder) reads its views by (written from
    // it: the members were missing).
    public LinearLayout getDealViewholderFastAddToCart() { return container; }
    /**
     * Offer row accessors: each one returns the field that the variant-0 constructor filled, such
     * as the ShapeableImageView stored in barLayout. On another variant the cast can throw
     * ClassCastException.
     */
    public ShapeableImageView getDealViewholderImage() { return (ShapeableImageView) barLayout; }
    public TextView getDealViewholderPrice() { return dateText; }
    public TextView getDealViewholderProductName() { return labelText; }
    /**
     * This is the first ImageView argument of the variant-0 constructor, and the second one,
     * stored in orText, is returned as the watchdog icon.
     */
    public ImageView getItemVhFavorite() { return (ImageView) bonusLayout; }
    public ImageView getItemVhWatchdog() { return (ImageView) orText; }
    public TagCollectionView getTagCollection() { return (TagCollectionView) percentText; }
    // and the names that the offer row's price pieces (torvinix' PriceTextSubscriber, UnitPriceSubscriber) read
    public TextView getDealViewholderPriceDetails() { return amountText; }
    /**
     * Price type and unit price come from the third and fifth TextView arguments of the variant-0
     * constructor.
     */
    public TextView getDealViewholderPriceType() { return deltaText; }
    public TextView getDealViewholderUnitPrice() { return leftToBuyText; }

    // The names that a shopping list row (variant 2, SharedCartItemViewHolder and PricesUpdater) reads
    // its views by (written from them: the members were missing).
    public LinearLayout getBoughtIndicatorLayout() { return container; }
    /**
     * Shopping list row accessors: barLayout holds the VerticalTextView and percentText the
     * ImageButton from the variant-2 constructor, so these casts hold only for variant 2.
     */
    public VerticalTextView getBoughtIndicatorText() { return (VerticalTextView) barLayout; }
    public TextView getLogInToSeePrices() { return amountText; }
    public TextView getDiscountLabel() { return dateText; }
    /**
     * The ImageButton is kept in percentText, which the other variants fill with other widget
     * types.
     */
    public ImageButton getSharedCartItemFavorite() { return (ImageButton) percentText; }
    public TextView getSharedCartItemName() { return deltaText; }
    public TextView getSharedCartItemPrice() { return labelText; }
    public TextView getQuantityText() { return leftToBuyText; }
    public ImageView getSharedCartItemThumbnail() { return (ImageView) bonusLayout; }

    /**
     * Shopping list row constructor (variant 2). Parameter order differs from field order: the
     * FrameLayout argument goes to orText and the ImageButton to percentText.
     */
    public BonusProgressBinding(
        MaterialCardView materialCardView,
        LinearLayout linearLayout,
        VerticalTextView verticalTextView,
        FrameLayout frameLayout,
        TextView textView,
        TextView textView2,
        ImageButton imageButton,
        TextView textView3,
        TextView textView4,
        TextView textView5,
        ImageView imageView
    ) {
        this.variant = 2;
        this.headerView = materialCardView;
        this.container = linearLayout;
        this.barLayout = verticalTextView;
        this.orText = frameLayout;
        this.amountText = textView;
        this.dateText = textView2;
        this.percentText = imageButton;
        this.deltaText = textView3;
        this.labelText = textView4;
        this.leftToBuyText = textView5;
        this.bonusLayout = imageView;
    }

    /**
     * Offer row constructor (variant 0): the two ImageViews go to bonusLayout and orText, and the
     * TagCollectionView goes to percentText.
     */
    public BonusProgressBinding(
        MaterialCardView materialCardView,
        TextView textView,
        LinearLayout linearLayout,
        ShapeableImageView shapeableImageView,
        TextView textView2,
        TextView textView3,
        TextView textView4,
        TextView textView5,
        ImageView imageView,
        ImageView imageView2,
        TagCollectionView tagCollectionView
    ) {
        this.variant = 0;
        this.headerView = materialCardView;
        this.amountText = textView;
        this.container = linearLayout;
        this.barLayout = shapeableImageView;
        this.dateText = textView2;
        this.deltaText = textView3;
        this.labelText = textView4;
        this.leftToBuyText = textView5;
        this.bonusLayout = imageView;
        this.orText = imageView2;
        this.percentText = tagCollectionView;
    }
}
