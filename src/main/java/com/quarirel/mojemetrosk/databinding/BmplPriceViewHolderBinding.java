package com.quarirel.mojemetrosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of a quantity price tier's row (bmpl_price_view_holder): the tier's quantity and its price
 * without tax (written from BmplPriceViewHolder: the class was missing).
 */
public final class BmplPriceViewHolderBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView bmplPriceQuantity;

    public final TextView bmplPriceWithoutTax;

    private BmplPriceViewHolderBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.bmplPriceQuantity = find(rootView, R.id.bmpl_price_quantity);
        this.bmplPriceWithoutTax = find(rootView, R.id.bmpl_price_without_tax);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BmplPriceViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bmpl_price_view_holder, parent, attachToParent);
        return new BmplPriceViewHolderBinding((LinearLayout) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root));
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
