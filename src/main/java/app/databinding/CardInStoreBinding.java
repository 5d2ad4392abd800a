package app.databinding;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of delivery_card_in_store_view_holder: a delivery profile's card in a store, with the switch
 * button. Written from its callers, InStoreCardCollectionAdapter and DeliveryCardInStoreViewHolder.
 */
public final class CardInStoreBinding implements androidx.viewbinding.ViewBinding {

    public final MaterialCardView root;

    public final TextView description;

    public final TextView title;

    public final MaterialCardView switchCardButton;

    public final TextView switchLabel;

    public CardInStoreBinding(MaterialCardView root, TextView description, TextView title, MaterialCardView switchCardButton, TextView switchLabel) {
        this.root = root;
        this.description = description;
        this.title = title;
        this.switchCardButton = switchCardButton;
        this.switchLabel = switchLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
