package com.quarirel.mojemetrosk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of an invoice's item row (invoice_item_view_holder): its name, maker, price and the
 * price's label (written from its caller, InvoiceItemViewHolder, which named the bonus table's
 * FundsTableBinding).
 */
public final class InvoiceItemViewHolderBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView manId;

    public final TextView name;

    public final TextView price;

    public final TextView totalPrice;

    private InvoiceItemViewHolderBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.manId = ViewBindings.findChildViewById(root, R.id.man_id);
        this.name = ViewBindings.findChildViewById(root, R.id.name);
        this.price = ViewBindings.findChildViewById(root, R.id.price);
        this.totalPrice = ViewBindings.findChildViewById(root, R.id.total_price);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InvoiceItemViewHolderBinding bind(View root) {
        return new InvoiceItemViewHolderBinding(root);
    }
}
