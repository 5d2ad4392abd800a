package com.quarirel.core.ui.widgets.showMoreItems;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarirel.mojemetrosk.R;

/**
 * View binding of show_more_items_view: the rows' container, the title and the show-more button
 * (written from its caller, ShowMoreItemsView).
 */
public final class ShowMoreItemsBinding implements ViewBinding {
    public final View root;
    public final LinearLayout itemsContainer;
    public final TextView titleText;
    public final View showMoreSend;

    private ShowMoreItemsBinding(View root) {
        this.root = root;
        this.itemsContainer = root.requireViewById(R.id.items_container);
        this.titleText = root.requireViewById(R.id.title_text);
        this.showMoreSend = root.requireViewById(R.id.show_more_send);
    }

    public static ShowMoreItemsBinding bind(View view) {
        return new ShowMoreItemsBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
