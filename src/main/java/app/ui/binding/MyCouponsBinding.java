package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView;
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * Binding of my_coupons_dialog: the offer categories with their empty, error and loading states,
 * and the club's banner with its points, error, blocked and loading states. The views come in
 * MyCouponsDialog.createBinding's order, named as its collectors read them; the club's error
 * button, the log-in button and the blocked texts also stand under the names that the dialog's
 * binders read (written from those callers: the class was missing).
 */
public final class MyCouponsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView bannerCollection;
    public final ImageView categoryOfferImage;
    public final View divider;
    public final TextView emptyDescription;
    public final ImageView emptyImage;
    public final LinearLayout emptyStateLayout;
    public final TextView emptyTitle;
    public final ErrorStateView errorState;
    public final ShimmerFrameLayout loadingState;
    public final QuariRelButton logInButton;
    public final CardView pointsCard;
    public final TextView alveLiaBalance;
    public final ShimmerCollectionView shimmerLoading;
    public final LinearLayout alveLiaBlockedState;
    public final TextView alveLiaBlockedStateDescription;
    public final TextView alveLiaBlockedStateTitle;
    public final TextView alveLiaBlockedTitle;
    public final ConstraintLayout alveLiaDataState;
    public final ConstraintLayout alveLiaErrorState;
    public final QuariRelButton alveLiaErrorStateButton;
    public final TextView alveLiaDescription;
    public final ImageView alveLiaIcon;
    public final TextView alveLiaTitle;
    public final ShimmerFrameLayout alveLiaLoadingState;
    public final CardView alveliaBanner;
    public final QuariRelButton alveLiaButton;
    public final QuariRelButton actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;

    public MyCouponsBinding(LinearLayout rootView, RecyclerView bannerCollection, ImageView categoryOfferImage,
            View divider, TextView emptyDescription, ImageView emptyImage, LinearLayout emptyStateLayout,
            TextView emptyTitle, ErrorStateView errorState, ShimmerFrameLayout loadingState,
            QuariRelButton logInButton, CardView pointsCard, TextView alveLiaBalance,
            ShimmerCollectionView shimmerLoading, LinearLayout alveLiaBlockedState,
            TextView alveLiaBlockedStateDescription, TextView alveLiaBlockedStateTitle,
            TextView alveLiaBlockedTitle, ConstraintLayout alveLiaDataState, ConstraintLayout alveLiaErrorState,
            QuariRelButton alveLiaErrorStateButton, TextView alveLiaDescription, ImageView alveLiaIcon,
            TextView alveLiaTitle, ShimmerFrameLayout alveLiaLoadingState, CardView alveliaBanner) {
        this.rootView = rootView;
        this.bannerCollection = bannerCollection;
        this.categoryOfferImage = categoryOfferImage;
        this.divider = divider;
        this.emptyDescription = emptyDescription;
        this.emptyImage = emptyImage;
        this.emptyStateLayout = emptyStateLayout;
        this.emptyTitle = emptyTitle;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.logInButton = logInButton;
        this.pointsCard = pointsCard;
        this.alveLiaBalance = alveLiaBalance;
        this.shimmerLoading = shimmerLoading;
        this.alveLiaBlockedState = alveLiaBlockedState;
        this.alveLiaBlockedStateDescription = alveLiaBlockedStateDescription;
        this.alveLiaBlockedStateTitle = alveLiaBlockedStateTitle;
        this.alveLiaBlockedTitle = alveLiaBlockedTitle;
        this.alveLiaDataState = alveLiaDataState;
        this.alveLiaErrorState = alveLiaErrorState;
        this.alveLiaErrorStateButton = alveLiaErrorStateButton;
        this.alveLiaDescription = alveLiaDescription;
        this.alveLiaIcon = alveLiaIcon;
        this.alveLiaTitle = alveLiaTitle;
        this.alveLiaLoadingState = alveLiaLoadingState;
        this.alveliaBanner = alveliaBanner;
        this.alveLiaButton = alveLiaErrorStateButton;
        this.actionButton = logInButton;
        this.titleText = alveLiaBlockedTitle;
        this.subtitleText = alveLiaBlockedStateDescription;
        this.hintText = alveLiaBlockedStateTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
