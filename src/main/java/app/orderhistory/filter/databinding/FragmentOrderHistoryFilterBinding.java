package app.orderhistory.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.orderhistory.filter.PriceRangeSeekBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of the order history filter (fragment_order_history_filter): its price range with the
 * chosen and the limit prices, the last month, 3 and 6 months options, the dates from and to, the
 * clear and filter buttons, and the loading and error states (written from its callers, the
 * fragment's pieces: the class was missing; ViewStateObserver named it FilterBinding).
 */
public final class FragmentOrderHistoryFilterBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout dataState;

    public final TextView dateFrom;

    public final LinearLayout dateFromLayout;

    public final TextView dateTo;

    public final LinearLayout dateToLayout;

    public final ErrorStateView errorState;

    public final TextView firstLabel;

    public final TextView journeyText;

    public final ShimmerFrameLayout loadingState;

    public final TextView maxLabelText;

    public final TextView maxValueText;

    public final TextView minLabelText;

    public final TextView minValueText;

    public final PriceRangeSeekBar priceRangeSeekBar;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final CheckBox todayOption;

    public final Button valueText;

    public final CheckBox weekOption;

    public final CheckBox customPeriodOption;

    private FragmentOrderHistoryFilterBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.customPeriodOption = ViewBindings.findChildViewById(root, R.id.custom_period_option);
        this.dataState = ViewBindings.findChildViewById(root, R.id.data_state);
        this.dateFrom = ViewBindings.findChildViewById(root, R.id.date_from);
        this.dateFromLayout = ViewBindings.findChildViewById(root, R.id.date_from_layout);
        this.dateTo = ViewBindings.findChildViewById(root, R.id.date_to);
        this.dateToLayout = ViewBindings.findChildViewById(root, R.id.date_to_layout);
        this.errorState = ViewBindings.findChildViewById(root, R.id.error_state);
        this.firstLabel = ViewBindings.findChildViewById(root, R.id.first_label);
        this.journeyText = ViewBindings.findChildViewById(root, R.id.journey_text);
        this.loadingState = ViewBindings.findChildViewById(root, R.id.loading_state);
        this.maxLabelText = ViewBindings.findChildViewById(root, R.id.max_label_text);
        this.maxValueText = ViewBindings.findChildViewById(root, R.id.max_value_text);
        this.minLabelText = ViewBindings.findChildViewById(root, R.id.min_label_text);
        this.minValueText = ViewBindings.findChildViewById(root, R.id.min_value_text);
        this.priceRangeSeekBar = ViewBindings.findChildViewById(root, R.id.price_range_seek_bar);
        this.secondLabel = ViewBindings.findChildViewById(root, R.id.second_label);
        this.thirdLabel = ViewBindings.findChildViewById(root, R.id.third_label);
        this.todayOption = ViewBindings.findChildViewById(root, R.id.today_option);
        this.valueText = ViewBindings.findChildViewById(root, R.id.value_text);
        this.weekOption = ViewBindings.findChildViewById(root, R.id.week_option);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOrderHistoryFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_history_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentOrderHistoryFilterBinding(root);
    }
}
