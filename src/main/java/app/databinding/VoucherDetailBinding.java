package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import branonex.databinding.FundsTableBinding;
import branonex.databinding.SwitchableTableBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * Binding of the vouchers screen (layout voucher_activity), its views in the order VoucherActivity
 * finds them, named as the screen's binders read them (written from them: the class was missing).
 * labelText and titleText are the not-activated title and text, voucherInfo the disposable limit
 * with its bar, headerTexts the forwarded and spent amounts.
 */
public final class VoucherDetailBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ErrorStateView errorState;
    public final CardView headerLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final QuariRelButton voucherEmptyButton;
    public final TextView titleText;
    public final TextView labelText;
    public final FrameLayout voucherFragmentContainer;
    public final Toolbar voucherToolbar;
    public final ConstraintLayout vouchersNotActivated;
    public final FundsTableBinding voucherInfo;
    public final SwitchableTableBinding headerTexts;

    public VoucherDetailBinding(CoordinatorLayout root, ErrorStateView errorState, CardView headerLayout,
            ShimmerFrameLayout shimmerLayout, QuariRelButton voucherEmptyButton, TextView titleText,
            TextView labelText, FrameLayout voucherFragmentContainer, Toolbar voucherToolbar,
            ConstraintLayout vouchersNotActivated, FundsTableBinding voucherInfo, SwitchableTableBinding headerTexts) {
        this.root = root;
        this.errorState = errorState;
        this.headerLayout = headerLayout;
        this.shimmerLayout = shimmerLayout;
        this.voucherEmptyButton = voucherEmptyButton;
        this.titleText = titleText;
        this.labelText = labelText;
        this.voucherFragmentContainer = voucherFragmentContainer;
        this.voucherToolbar = voucherToolbar;
        this.vouchersNotActivated = vouchersNotActivated;
        this.voucherInfo = voucherInfo;
        this.headerTexts = headerTexts;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
