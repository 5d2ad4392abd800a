/*
 * Stores a FrameLayout root with a RecyclerView, an ErrorStateView and two shimmer views, the
 * Shimmer library's ShimmerFrameLayout and a ShimmerCollectionView; getRoot returns the frame.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerListBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final RecyclerView recyclerView;

  public final ErrorStateView errorStateView;

  public final ShimmerFrameLayout shimmerFrameLayout;

  public final ShimmerCollectionView shimmerCollectionView;

  /**
   * Parameter order puts shimmerFrameLayout before shimmerCollectionView, the reverse of
   * ShimmerScrollListBinding; all five types differ, so a mix-up fails to compile.
   */
  public ShimmerListBinding(
      FrameLayout rootView,
      RecyclerView recyclerView,
      ErrorStateView errorStateView,
      ShimmerFrameLayout shimmerFrameLayout,
      ShimmerCollectionView shimmerCollectionView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.errorStateView = errorStateView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.shimmerCollectionView = shimmerCollectionView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
