package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarirel.mojemetrosk.R;

/**
 * Binds cip_approved_view_holder, a row of the CIP screen's approved prices (written from its callers,
 * MultiViewAdapter and ApprovedViewHolder): the article's image and name, its prices with and without
 * VAT, and the date that the price is valid to.
 */
public final class CipApprovedViewHolderBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView approvedCipImage;
    public final TextView priceTypeIcon;
    public final TextView priceTypeTitle;
    public final TextView priceTypeTitleBonus;
    public final TextView layout;

    public CipApprovedViewHolderBinding(LinearLayout root, ImageView approvedCipImage, TextView priceTypeIcon,
            TextView priceTypeTitle, TextView priceTypeTitleBonus, TextView layout) {
        this.root = root;
        this.approvedCipImage = approvedCipImage;
        this.priceTypeIcon = priceTypeIcon;
        this.priceTypeTitle = priceTypeTitle;
        this.priceTypeTitleBonus = priceTypeTitleBonus;
        this.layout = layout;
    }

    public static CipApprovedViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.cip_approved_view_holder, parent, attachToParent);
        return new CipApprovedViewHolderBinding((LinearLayout) view,
                view.findViewById(R.id.approved_cip_image), view.findViewById(R.id.approved_cip_name),
                view.findViewById(R.id.approved_cip_price_with_tax), view.findViewById(R.id.approved_cip_price_without_tax),
                view.findViewById(R.id.approved_cip_valid_to));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
