package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a voucher movement row (written from VoucherMovementViewHolder: the class was missing).
 */
public final class VoucherMovementBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View divider;
    public final TextView movementAmount;
    public final TextView movementDate;
    public final TextView movementName;
    public final ImageView movementTypeImage;
    public final TextView movementTypeText;

    public VoucherMovementBinding(ConstraintLayout root, View divider, TextView movementAmount, TextView movementDate,
            TextView movementName, ImageView movementTypeImage, TextView movementTypeText) {
        this.root = root;
        this.divider = divider;
        this.movementAmount = movementAmount;
        this.movementDate = movementDate;
        this.movementName = movementName;
        this.movementTypeImage = movementTypeImage;
        this.movementTypeText = movementTypeText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
