package app.cardcollection.databinding;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of add_card_view_holder: the card that adds another card. Written from its callers,
 * CardCollectionAdapter and AddCardViewHolder.
 */
public final class AddCardViewHolderBinding implements androidx.viewbinding.ViewBinding {

    public final MaterialCardView root;

    public final MaterialCardView addCardButton;

    public final TextView description;

    public final TextView title;

    public AddCardViewHolderBinding(MaterialCardView root, MaterialCardView addCardButton, TextView description, TextView title) {
        this.root = root;
        this.addCardButton = addCardButton;
        this.description = description;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
