package com.quarirel.mojemetrosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import bindings.SortingBinding;
import com.quarirel.mojemetrosk.R;

/**
 * View binding of layout under_category_activity (written from UnderCategoryActivity and its
 * observers, which read it: the class was missing).
 */
public final class UnderCategoryActivityBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final FrameLayout underCategoryFilterFrame;
    @NonNull
    public final ImageView underCategoryFilter;
    @NonNull
    public final ImageView underCategoryFilterBadge;
    @NonNull
    public final TextView title;
    @NonNull
    public final SortingBinding sorting;
    @NonNull
    public final TextView itemsCount;
    @NonNull
    public final ProgressBar itemsCountLoading;

    private UnderCategoryActivityBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.underCategoryFilterFrame = rootView.requireViewById(R.id.under_category_filter_frame);
        this.underCategoryFilter = rootView.requireViewById(R.id.under_category_filter);
        this.underCategoryFilterBadge = rootView.requireViewById(R.id.under_category_filter_badge);
        this.title = rootView.requireViewById(R.id.title);
        this.sorting = SortingBinding.bind(rootView.requireViewById(R.id.sorting));
        this.itemsCount = rootView.requireViewById(R.id.items_count);
        this.itemsCountLoading = rootView.requireViewById(R.id.items_count_loading);
    }

    @NonNull
    public static UnderCategoryActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new UnderCategoryActivityBinding(inflater.inflate(R.layout.under_category_activity, parent, attachToParent));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
