package fd;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.tableView.QuarirelPageView;

import commonbinding.BonusProgramDateBinding;

/**
 * View binding of the credit screen (credit_system_fragment), its views in the order its caller,
 * CreditSystemFragment, looks them up (written from it: the class was missing).
 */
public final class CreditSystemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView claimsEmptyNetworkDescription;
    public final TextView claimsEmptyNetworkTitle;
    public final LinearLayout claimsEmptyState;
    public final TextView claimsEmptyTitle;
    public final QuarirelPageView creditSystemFragmentTabView;
    public final CardView creditTabContainer;
    public final ScrollView dataState;
    public final ErrorStateView errorState;
    public final ShimmerFrameLayout shimmerFrameMid;
    public final ShimmerFrameLayout shimmerFrameTop;
    public final BonusProgramDateBinding viewBonusProgramClaimDate;
    public final BonusProgramDateBinding viewBonusProgramCreditDate;
    public final TextView viewBonusProgramUnpaidClaims;
    public final LinearLayout viewCreditSystem;
    public final TextView viewCreditSystemAvailableLabel;
    public final TextView viewCreditSystemAvailableValue;
    public final CircularProgressIndicator viewCreditSystemBar;
    public final TextView viewCreditSystemBarAvailable;
    public final TextView viewCreditSystemBarTotal;
    public final TextView viewCreditSystemDate;
    public final LinearLayout viewCreditSystemSync;
    public final TextView viewCreditSystemSyncError;
    public final TextView viewCreditSystemTitle;
    public final TextView viewCreditSystemUsedLabel;
    public final TextView viewCreditSystemUsedValue;

    public CreditSystemBinding(FrameLayout rootView, TextView claimsEmptyNetworkDescription, TextView claimsEmptyNetworkTitle, LinearLayout claimsEmptyState, TextView claimsEmptyTitle, QuarirelPageView creditSystemFragmentTabView, CardView creditTabContainer, ScrollView dataState, ErrorStateView errorState, ShimmerFrameLayout shimmerFrameMid, ShimmerFrameLayout shimmerFrameTop, BonusProgramDateBinding viewBonusProgramClaimDate, BonusProgramDateBinding viewBonusProgramCreditDate, TextView viewBonusProgramUnpaidClaims, LinearLayout viewCreditSystem, TextView viewCreditSystemAvailableLabel, TextView viewCreditSystemAvailableValue, CircularProgressIndicator viewCreditSystemBar, TextView viewCreditSystemBarAvailable, TextView viewCreditSystemBarTotal, TextView viewCreditSystemDate, LinearLayout viewCreditSystemSync, TextView viewCreditSystemSyncError, TextView viewCreditSystemTitle, TextView viewCreditSystemUsedLabel, TextView viewCreditSystemUsedValue) {
        this.rootView = rootView;
        this.claimsEmptyNetworkDescription = claimsEmptyNetworkDescription;
        this.claimsEmptyNetworkTitle = claimsEmptyNetworkTitle;
        this.claimsEmptyState = claimsEmptyState;
        this.claimsEmptyTitle = claimsEmptyTitle;
        this.creditSystemFragmentTabView = creditSystemFragmentTabView;
        this.creditTabContainer = creditTabContainer;
        this.dataState = dataState;
        this.errorState = errorState;
        this.shimmerFrameMid = shimmerFrameMid;
        this.shimmerFrameTop = shimmerFrameTop;
        this.viewBonusProgramClaimDate = viewBonusProgramClaimDate;
        this.viewBonusProgramCreditDate = viewBonusProgramCreditDate;
        this.viewBonusProgramUnpaidClaims = viewBonusProgramUnpaidClaims;
        this.viewCreditSystem = viewCreditSystem;
        this.viewCreditSystemAvailableLabel = viewCreditSystemAvailableLabel;
        this.viewCreditSystemAvailableValue = viewCreditSystemAvailableValue;
        this.viewCreditSystemBar = viewCreditSystemBar;
        this.viewCreditSystemBarAvailable = viewCreditSystemBarAvailable;
        this.viewCreditSystemBarTotal = viewCreditSystemBarTotal;
        this.viewCreditSystemDate = viewCreditSystemDate;
        this.viewCreditSystemSync = viewCreditSystemSync;
        this.viewCreditSystemSyncError = viewCreditSystemSyncError;
        this.viewCreditSystemTitle = viewCreditSystemTitle;
        this.viewCreditSystemUsedLabel = viewCreditSystemUsedLabel;
        this.viewCreditSystemUsedValue = viewCreditSystemUsedValue;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
