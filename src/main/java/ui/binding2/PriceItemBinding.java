/*
 * Binds price-row views for four layouts into one class, and the int variant set by each
 * constructor decides how getRoot casts root and what type each Object field holds. bind builds
 * only variant 2 from an inflated LinearLayout. It looks up seven child views in order and throws
 * NullPointerException naming the first missing ID. Callers read a field by casting it to the type
 * its variant's constructor took.
 */
package ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.quarirel.mojemetrosk.R;
import com.google.android.material.card.MaterialCardView;

import tags.ClaimDraft;
import androidx.viewbinding.ViewBinding;

/**
 * One binding class for four layouts: variant 0 has a CardView root, 1 and 2 a LinearLayout, 3 a
 * MaterialCardView. The price fields are Object or View because, depending on variant, they hold
 * TextViews, ImageViews, tag slots (ClaimDraft) or a FrameLayout.
 */
public final class PriceItemBinding implements ViewBinding {
    /**
     * Typed as ViewGroup so one field can hold the CardView, LinearLayout or MaterialCardView
     * root; getRoot casts it back per variant.
     */
    public final ViewGroup root;
    /**
     * A LinearLayout in variants 1 and 2 (in bind, the same object as root), an ImageView in
     * variant 0 and a TextView in variant 3.
     */
    public final Object layout;
    public final Object priceTypeIcon;
    public final Object priceTypeTitle;
    public final Object priceTypeTitleBonus;
    public final Object priceWithTax;
    public final Object priceWithTaxBonus;
    /**
     * An ImageView in variant 0, a ClaimDraft in variant 1, a TextView in variant 2 and a
     * FrameLayout in variant 3; check variant before casting.
     */
    public final Object priceWithoutTax;
    public final Object priceWithoutTaxBonus;

    public static PriceItemBinding bind(View rootView) {
        // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
        // before any lookup runs.
        LinearLayout linearLayout = (LinearLayout) rootView;
        // i is updated before each lookup so the throw below names the view that was null. For
        // example, if price_with_tax is missing, i holds R.id.price_with_tax at the throw.
        int i = R.id.price_type_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.price_type_icon);
        if (imageView != null) {
            i = R.id.price_type_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_type_title);
            if (textView != null) {
                i = R.id.price_type_title_bonus;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_type_title_bonus);
                if (textView2 != null) {
                    i = R.id.price_with_tax;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_with_tax);
                    if (textView3 != null) {
                        i = R.id.price_with_tax_bonus;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_with_tax_bonus);
                        if (textView4 != null) {
                            i = R.id.price_without_tax;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_without_tax);
                            if (textView5 != null) {
                                i = R.id.price_without_tax_bonus;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_without_tax_bonus);
                                if (textView6 != null) {
                                    // These argument types (LinearLayout, LinearLayout, ImageView,
                                    // then six TextViews) select the variant-2 constructor, and
                                    // rootView is passed as both root and layout.
                                    return new PriceItemBinding(linearLayout, linearLayout, imageView, textView, textView2, textView3, textView4, textView5, textView6);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a lookup returns null, since every failing if falls through to here.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Variant 1 (TagCollectionView): the six price and title slots hold its tag slots, in the order
     * it reads them, and layout and priceTypeIcon its two rows.
     */
    public PriceItemBinding(LinearLayout root, LinearLayout layout, LinearLayout priceTypeIcon, ClaimDraft priceWithTaxBonus, ClaimDraft priceWithoutTax, ClaimDraft priceWithoutTaxBonus, ClaimDraft priceTypeTitle, ClaimDraft priceTypeTitleBonus, ClaimDraft priceWithTax) {
        this.variant = 1;
        this.root = root;
        this.priceTypeTitle = priceTypeTitle;
        this.priceTypeTitleBonus = priceTypeTitleBonus;
        this.priceWithTax = priceWithTax;
        this.priceWithTaxBonus = priceWithTaxBonus;
        this.priceTypeIcon = priceTypeIcon;
        this.layout = layout;
        this.priceWithoutTax = priceWithoutTax;
        this.priceWithoutTaxBonus = priceWithoutTaxBonus;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Variants 1 and 2 share getRootLayout; variant 3 and any other value fall to the
        // MaterialCardView cast.
        switch (this.variant) {
            case 0:
                return (CardView) this.root;
            case 1:
                return getRootLayout();
            case 2:
                return getRootLayout();
            default:
                return (MaterialCardView) this.root;
        }
    }

    /**
     * Casts root to LinearLayout whatever the variant, so call it only on variant 1 or 2 bindings.
     * A variant 0 or 3 root is a CardView, and the cast throws ClassCastException.
     */
    public final LinearLayout getRootLayout() {
        switch (this.variant) {
            case 1:
                return (LinearLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    /**
     * Variant 0: under a CardView root, layout, priceWithoutTax and priceWithoutTaxBonus are
     * ImageViews, while the title and with-tax slots are TextViews.
     */
    public PriceItemBinding(CardView root, TextView priceTypeTitle, ImageView priceTypeIcon, ImageView layout, TextView priceTypeTitleBonus, TextView priceWithTax, TextView priceWithTaxBonus, ImageView priceWithoutTax, ImageView priceWithoutTaxBonus) {
        this.variant = 0;
        this.root = root;
        this.priceTypeTitle = priceTypeTitle;
        this.priceTypeIcon = priceTypeIcon;
        this.layout = layout;
        this.priceTypeTitleBonus = priceTypeTitleBonus;
        this.priceWithTax = priceWithTax;
        this.priceWithTaxBonus = priceWithTaxBonus;
        this.priceWithoutTax = priceWithoutTax;
        this.priceWithoutTaxBonus = priceWithoutTaxBonus;
    }

    /**
     * Variant 2, the one bind builds: layout is a LinearLayout, priceTypeIcon is an ImageView, and
     * all six title and price slots are TextViews.
     */
    public PriceItemBinding(LinearLayout root, LinearLayout layout, ImageView priceTypeIcon, TextView priceTypeTitle, TextView priceTypeTitleBonus, TextView priceWithTax, TextView priceWithTaxBonus, TextView priceWithoutTax, TextView priceWithoutTaxBonus) {
        this.variant = 2;
        this.root = root;
        this.layout = layout;
        this.priceTypeIcon = priceTypeIcon;
        this.priceTypeTitle = priceTypeTitle;
        this.priceTypeTitleBonus = priceTypeTitleBonus;
        this.priceWithTax = priceWithTax;
        this.priceWithTaxBonus = priceWithTaxBonus;
        this.priceWithoutTax = priceWithoutTax;
        this.priceWithoutTaxBonus = priceWithoutTaxBonus;
    }

    /**
     * Variant 3: under a MaterialCardView root, layout is a TextView and priceWithoutTax is a
     * FrameLayout. The other slots are TextViews, apart from the ImageView icon.
     */
    public PriceItemBinding(MaterialCardView root, TextView priceTypeTitle, ImageView priceTypeIcon, TextView priceTypeTitleBonus, TextView priceWithTax, TextView priceWithTaxBonus, TextView layout, FrameLayout priceWithoutTax, TextView priceWithoutTaxBonus) {
        this.variant = 3;
        this.root = root;
        this.priceTypeTitle = priceTypeTitle;
        this.priceTypeIcon = priceTypeIcon;
        this.priceTypeTitleBonus = priceTypeTitleBonus;
        this.priceWithTax = priceWithTax;
        this.priceWithTaxBonus = priceWithTaxBonus;
        this.layout = layout;
        this.priceWithoutTax = priceWithoutTax;
        this.priceWithoutTaxBonus = priceWithoutTaxBonus;
    }

    // Tells which of the layouts sharing this binding class was bound.
    public final int variant;
}
