/*
 * Holds ten views under a FrameLayout root: a NestedScrollView, an ErrorStateView, two shimmer
 * views, a RecyclerView and four TextViews, each kept in a public final field set once in the
 * constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerScrollListBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final NestedScrollView nestedScrollView;

  public final ErrorStateView errorStateView;

  public final ShimmerCollectionView shimmerCollectionView;

  public final ShimmerFrameLayout shimmerFrameLayout;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView bodyText;

  public final TextView footerText;

  /**
   * The last four parameters are all TextViews, so titleText, subtitleText, bodyText and
   * footerText compile in any order and a swap shows text in the wrong view; the shimmer pair
   * comes collection view first here, unlike ShimmerListBinding.
   */
  public ShimmerScrollListBinding(
      FrameLayout rootView,
      NestedScrollView nestedScrollView,
      ErrorStateView errorStateView,
      ShimmerCollectionView shimmerCollectionView,
      ShimmerFrameLayout shimmerFrameLayout,
      RecyclerView recyclerView,
      TextView titleText,
      TextView subtitleText,
      TextView bodyText,
      TextView footerText) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.errorStateView = errorStateView;
    this.shimmerCollectionView = shimmerCollectionView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  /**
   * Returns the FrameLayout, not nestedScrollView.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
