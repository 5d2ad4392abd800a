package com.quarirel.mojemetrosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of the order detail screen (order_history_detail_activity): its toolbar and the container
 * of its fragment (written from its caller: the class was missing).
 */
public final class OrderHistoryDetailActivityBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FragmentContainerView container;

    public final Toolbar toolbar;

    private OrderHistoryDetailActivityBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.container = ViewBindings.findChildViewById(root, R.id.container);
        this.toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderHistoryDetailActivityBinding inflate(LayoutInflater inflater) {
        return new OrderHistoryDetailActivityBinding(inflater.inflate(R.layout.order_history_detail_activity, null, false));
    }
}
