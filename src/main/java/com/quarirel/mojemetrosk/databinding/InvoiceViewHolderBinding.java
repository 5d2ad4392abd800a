package com.quarirel.mojemetrosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of an order history row (invoice_view_holder): the invoice's store, its id, its date and
 * its price (written from its caller, InvoiceViewHolder, which named the untyped FlexCardBinding).
 */
public final class InvoiceViewHolderBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final TextView frame;

    public final TextView icon;

    public final TextView subtitleText;

    public final TextView titleText;

    private InvoiceViewHolderBinding(MaterialCardView rootView, TextView frame, TextView icon, TextView subtitleText, TextView titleText) {
        this.rootView = rootView;
        this.frame = frame;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static InvoiceViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.invoice_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InvoiceViewHolderBinding bind(View rootView) {
        return new InvoiceViewHolderBinding((MaterialCardView) rootView,
                ViewBindings.findChildViewById(rootView, R.id.frame),
                ViewBindings.findChildViewById(rootView, R.id.icon),
                ViewBindings.findChildViewById(rootView, R.id.subtitle_text),
                ViewBindings.findChildViewById(rootView, R.id.title_text));
    }
}
