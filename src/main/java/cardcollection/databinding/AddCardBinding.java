package cardcollection.databinding;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of add_card_in_store_view_holder: the card that adds another, in a store; addCardButton is
 * its button's label. Written from its callers, InStoreCardCollectionAdapter and AddCardInStoreViewHolder.
 */
public final class AddCardBinding implements androidx.viewbinding.ViewBinding {

    public final MaterialCardView root;

    public final MaterialCardView addCardButtonCard;

    public final TextView addCardButton;

    public final TextView description;

    public final TextView title;

    public AddCardBinding(MaterialCardView root, MaterialCardView addCardButtonCard, TextView addCardButton, TextView description, TextView title) {
        this.root = root;
        this.addCardButtonCard = addCardButtonCard;
        this.addCardButton = addCardButton;
        this.description = description;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
