package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of the main screen's order history card (order_history_widget): its title, the last
 * purchase's label, store, date and price (written from its caller, OrderHistoryWidget: the class
 * was missing).
 */
public final class OrderHistoryWidgetBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final TextView invoiceDate;

    public final TextView lastInvoice;

    public final TextView price;

    public final TextView title;

    public final LinearLayout widgetLayout;

    private OrderHistoryWidgetBinding(View root) {
        this.rootView = (MaterialCardView) root;
        this.invoiceDate = ViewBindings.findChildViewById(root, R.id.invoice_date);
        this.lastInvoice = ViewBindings.findChildViewById(root, R.id.last_invoice);
        this.price = ViewBindings.findChildViewById(root, R.id.price);
        this.title = ViewBindings.findChildViewById(root, R.id.title);
        this.widgetLayout = ViewBindings.findChildViewById(root, R.id.widget_layout);
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static OrderHistoryWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_history_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new OrderHistoryWidgetBinding(root);
    }
}
