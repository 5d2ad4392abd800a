package app.cardcollection.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of delivery_card_view_holder: a delivery profile's card, the selected mark and the switch
 * button. Written from its callers, CardCollectionAdapter and DeliveryCardViewHolder.
 */
public final class DeliveryCardViewBinding implements androidx.viewbinding.ViewBinding {

    public final MaterialCardView root;

    public final TextView description;

    public final ImageView cardImage;

    public final TextView title;

    public final CardView selectedCardIndicator;

    public final TextView selectedCardLabel;

    public final MaterialCardView switchCardButton;

    public final TextView switchLabel;

    public DeliveryCardViewBinding(MaterialCardView root, TextView description, ImageView cardImage, TextView title, CardView selectedCardIndicator, TextView selectedCardLabel, MaterialCardView switchCardButton, TextView switchLabel) {
        this.root = root;
        this.description = description;
        this.cardImage = cardImage;
        this.title = title;
        this.selectedCardIndicator = selectedCardIndicator;
        this.selectedCardLabel = selectedCardLabel;
        this.switchCardButton = switchCardButton;
        this.switchLabel = switchLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
