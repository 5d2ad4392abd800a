/*
 * View binding for a screen rooted at a ScrollView, holding seven text views, three image views,
 * five buttons, two material cards and one linear layout. All references are set once in the
 * constructor and exposed as final public fields for direct access.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding implements ViewBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final MaterialCardView footerCard;
    public final TextView footerView;
    public final MaterialCardView infoCard;
    public final ImageView headerImage;
    public final TextView statusView;
    public final TextView descriptionView;
    public final ImageView badgeImage;
    public final ImageView iconImage;
    public final TextView nameView;
    public final Button primaryButton;
    public final TextView priceView;
    public final Button secondaryButton;
    public final LinearLayout detailsLayout;
    public final TextView quantityView;
    public final Button tertiaryButton;
    public final TextView titleView;
    public final ScrollView scrollView;

    @Override
    public final View getRoot() {
        // getRoot returns the first constructor argument, the ScrollView, rather than any of the
        // inner views.
        return scrollView;
    }

    /**
     * Parameters are stored by position. The bare button argument becomes primaryButton and layout
     * becomes detailsLayout. Buttons go in primary, secondary, tertiary, cancel, confirm order, so
     * swapping two arguments of the same type still compiles but binds the wrong view.
     */
    public DetailScreenBinding(ScrollView scroll_view, TextView title_view,
                                ImageView header_image, ImageView icon_image,
                                TextView name_view, Button button, Button secondary_btn,
                                Button tertiary_btn, Button cancel_btn, Button confirm_btn,
                                TextView price_view, LinearLayout layout, TextView description_view,
                                TextView quantity_view, MaterialCardView info_card, ImageView badge_image,
                                TextView status_view, TextView footer_view, MaterialCardView footer_card) {
        this.scrollView = scroll_view;
        this.titleView = title_view;
        this.headerImage = header_image;
        this.iconImage = icon_image;
        this.nameView = name_view;
        this.primaryButton = button;
        this.secondaryButton = secondary_btn;
        this.tertiaryButton = tertiary_btn;
        this.cancelButton = cancel_btn;
        this.confirmButton = confirm_btn;
        this.priceView = price_view;
        this.detailsLayout = layout;
        this.descriptionView = description_view;
        this.quantityView = quantity_view;
        this.infoCard = info_card;
        this.badgeImage = badge_image;
        this.statusView = status_view;
        this.footerView = footer_view;
        this.footerCard = footer_card;
    }
}
