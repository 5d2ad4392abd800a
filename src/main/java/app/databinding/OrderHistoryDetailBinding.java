package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of the order detail (order_history_detail_fragment): the invoice's number, date, total
 * price with its tax label and store, each with its label, the title of its items and their list,
 * and the error state (written from its caller, OrderHistoryDetailFragment: the class was missing).
 */
public final class OrderHistoryDetailBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView addressName;

    public final TextView addressNameText;

    public final ErrorStateView errorState;

    public final TextView invoiceDate;

    public final TextView invoiceDateText;

    public final TextView invoiceId;

    public final TextView invoiceIdText;

    public final FrameLayout invoiceItemsCollection;

    public final LinearLayout orderHistoryContent;

    public final TextView orderItemsTitle;

    public final TextView orderItemsWithoutTax;

    public final TextView orderTotalPrice;

    public final TextView orderTotalPriceTax;

    public final TextView orderTotalPriceText;

    private OrderHistoryDetailBinding(View root) {
        this.rootView = (FrameLayout) root;
        this.addressName = ViewBindings.findChildViewById(root, R.id.address_name);
        this.addressNameText = ViewBindings.findChildViewById(root, R.id.address_name_text);
        this.errorState = ViewBindings.findChildViewById(root, R.id.error_state);
        this.invoiceDate = ViewBindings.findChildViewById(root, R.id.invoice_date);
        this.invoiceDateText = ViewBindings.findChildViewById(root, R.id.invoice_date_text);
        this.invoiceId = ViewBindings.findChildViewById(root, R.id.invoice_id);
        this.invoiceIdText = ViewBindings.findChildViewById(root, R.id.invoice_id_text);
        this.invoiceItemsCollection = ViewBindings.findChildViewById(root, R.id.invoice_items_collection);
        this.orderHistoryContent = ViewBindings.findChildViewById(root, R.id.order_history_content);
        this.orderItemsTitle = ViewBindings.findChildViewById(root, R.id.order_items_title);
        this.orderItemsWithoutTax = ViewBindings.findChildViewById(root, R.id.order_items_without_tax);
        this.orderTotalPrice = ViewBindings.findChildViewById(root, R.id.order_total_price);
        this.orderTotalPriceTax = ViewBindings.findChildViewById(root, R.id.order_total_price_tax);
        this.orderTotalPriceText = ViewBindings.findChildViewById(root, R.id.order_total_price_text);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OrderHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_history_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new OrderHistoryDetailBinding(root);
    }
}
