package holderbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a points-history row (point_history_view_holder), written from its callers: the class
 * was missing. PointHistoryAdapter hands the views over in its constructor's order; the fields
 * bear the names that PointsViewHolder reads.
 */
public final class PointHistoryViewHolderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView date;
    public final TextView description;
    public final ImageView icon;
    public final TextView invoiceAmount;
    public final TextView title;
    public final TextView points;
    public final LinearLayout background;

    public PointHistoryViewHolderBinding(ConstraintLayout rootView, TextView date, TextView description, ImageView icon, TextView invoiceAmount, TextView title, TextView points, LinearLayout background) {
        this.rootView = rootView;
        this.date = date;
        this.description = description;
        this.icon = icon;
        this.invoiceAmount = invoiceAmount;
        this.title = title;
        this.points = points;
        this.background = background;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
