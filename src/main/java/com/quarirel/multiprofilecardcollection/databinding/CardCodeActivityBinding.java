package com.quarirel.multiprofilecardcollection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.quarirel.mojemetrosk.R;
import com.quarirel.multiprofilecardcollection.ui.cardDetail.RotateLayout;

/**
 * Binding of card_code_activity: the toolbar, and the card's code, number, holder and company in a
 * layout that turns with the device. Written from its caller, CardCodeActivity.
 */
public final class CardCodeActivityBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    public final ImageView cardContainer;

    public final TextView cardHolderName;

    public final TextView cardText;

    public final TextView companyName;

    public final RotateLayout layoutRotator;

    public final Toolbar toolbar;

    public CardCodeActivityBinding(LinearLayout root, ImageView cardContainer, TextView cardHolderName, TextView cardText, TextView companyName, RotateLayout layoutRotator, Toolbar toolbar) {
        this.root = root;
        this.cardContainer = cardContainer;
        this.cardHolderName = cardHolderName;
        this.cardText = cardText;
        this.companyName = companyName;
        this.layoutRotator = layoutRotator;
        this.toolbar = toolbar;
    }

    public static CardCodeActivityBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.card_code_activity, null, false);
        return new CardCodeActivityBinding((LinearLayout) view, view.findViewById(R.id.card_container), view.findViewById(R.id.card_holder_name), view.findViewById(R.id.card_text), view.findViewById(R.id.company_name), view.findViewById(R.id.layout_rotator), view.findViewById(R.id.toolbar));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
