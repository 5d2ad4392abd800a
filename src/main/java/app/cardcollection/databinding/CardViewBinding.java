package app.cardcollection.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of card_view_holder: a profile's card, its holder and company, the selected mark and the
 * switch button. Written from its callers, CardCollectionAdapter and CardViewHolder.
 */
public final class CardViewBinding implements androidx.viewbinding.ViewBinding {

    public final MaterialCardView root;

    public final TextView cardHolderText;

    public final TextView companyNameText;

    public final CardView selectedCardIndicator;

    public final TextView selectedCardText;

    public final MaterialCardView switchCardButton;

    public final TextView switchText;

    public CardViewBinding(MaterialCardView root, TextView cardHolderText, TextView companyNameText, CardView selectedCardIndicator, TextView selectedCardText, MaterialCardView switchCardButton, TextView switchText) {
        this.root = root;
        this.cardHolderText = cardHolderText;
        this.companyNameText = companyNameText;
        this.selectedCardIndicator = selectedCardIndicator;
        this.selectedCardText = selectedCardText;
        this.switchCardButton = switchCardButton;
        this.switchText = switchText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
