/*
 * Holds a FrameLayout root and the views for a list screen's three states (dataState, errorState
 * and loadingState), plus the categories RecyclerView, clearText and shimmerLoading. The
 * constructor only stores them and getRoot returns root; nothing here switches which state is
 * visible.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerListBinding implements ViewBinding {
    public final LinearLayout dataState;
    public final ErrorStateView errorState;
    public final RecyclerView cipCategoriesList;
    public final FrameLayout root;
    public final ShimmerFrameLayout loadingState;
    public final ShimmerCollectionView shimmerLoading;
    public final TextView clearText;

    /**
     * The argument order differs from the field order, so match arguments by type; for example,
     * the fourth argument, a LinearLayout, becomes dataState.
     */
    public ShimmerListBinding(FrameLayout frameLayout, RecyclerView recyclerView, TextView textView, LinearLayout linearLayout, ErrorStateView errorStateView, ShimmerFrameLayout shimmerFrameLayout, ShimmerCollectionView shimmerCollectionView) {
        this.root = frameLayout;
        this.cipCategoriesList = recyclerView;
        this.clearText = textView;
        this.dataState = linearLayout;
        this.errorState = errorStateView;
        this.loadingState = shimmerFrameLayout;
        this.shimmerLoading = shimmerCollectionView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
