package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView;

/**
 * Binding of star_club_user_management_fragment (written from UserManagementFragment, which builds
 * it from the views in this order: the class was missing).
 */
public final class UserManagementBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final NestedScrollView dataState;

  public final TextView description;

  public final ErrorStateView errorState;

  public final ShimmerFrameLayout loadingFrame;

  public final ShimmerCollectionView shimmerLoading;

  public final TextView title;

  public final RecyclerView userCollection;

  public final TextView usersTitle;

  public UserManagementBinding(FrameLayout rootView, NestedScrollView dataState, TextView description,
      ErrorStateView errorState, ShimmerFrameLayout loadingFrame, ShimmerCollectionView shimmerLoading,
      TextView title, RecyclerView userCollection, TextView usersTitle) {
    this.rootView = rootView;
    this.dataState = dataState;
    this.description = description;
    this.errorState = errorState;
    this.loadingFrame = loadingFrame;
    this.shimmerLoading = shimmerLoading;
    this.title = title;
    this.userCollection = userCollection;
    this.usersTitle = usersTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
