package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of card_in_store_view_holder: a profile's card in a store, its code, holder and company, the
 * NFC state and the switch button. Written from its callers, InStoreCardCollectionAdapter (the views in
 * order) and CardInStoreViewHolder (the names).
 */
public final class CardInStoreViewHolderBinding implements androidx.viewbinding.ViewBinding {

    public final MaterialCardView root;

    public final ImageView cardContainer;

    public final ImageView cardPlaceholder;

    public final TextView cardText;

    public final TextView distanceText;

    public final TextView openingText;

    public final ImageView phoneIcon;

    public final TextView phoneText;

    public final ConstraintLayout nfcLayout;

    public final ImageView nfcSettings;

    public final MaterialCardView switchCardButton;

    public final TextView storeNameText;

    public CardInStoreViewHolderBinding(MaterialCardView root, ImageView cardContainer, ImageView cardPlaceholder, TextView cardText, TextView distanceText, TextView openingText, ImageView phoneIcon, TextView phoneText, ConstraintLayout nfcLayout, ImageView nfcSettings, MaterialCardView switchCardButton, TextView storeNameText) {
        this.root = root;
        this.cardContainer = cardContainer;
        this.cardPlaceholder = cardPlaceholder;
        this.cardText = cardText;
        this.distanceText = distanceText;
        this.openingText = openingText;
        this.phoneIcon = phoneIcon;
        this.phoneText = phoneText;
        this.nfcLayout = nfcLayout;
        this.nfcSettings = nfcSettings;
        this.switchCardButton = switchCardButton;
        this.storeNameText = storeNameText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
