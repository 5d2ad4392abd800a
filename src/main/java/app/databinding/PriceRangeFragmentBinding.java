package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.quarirel.core.ui.widgets.rangeSeekBar.RangeSeekBar;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of the price range filter (price_range_fragment): its title, range bar, and the labels and hints of the bounds that PriceRangeFragment's collectors show (written from its callers: the class was missing).
 */
public final class PriceRangeFragmentBinding implements ViewBinding {
    public final View rootView;
    public final TextView filterPriceTitle;
    public final RangeSeekBar filterPriceRange;
    public final TextView minLabel;
    public final TextView maxLabel;
    public final TextView minHint;
    public final TextView maxHint;

    private PriceRangeFragmentBinding(View rootView) {
        this.rootView = rootView;
        filterPriceTitle = rootView.findViewById(R.id.filter_price_title);
        filterPriceRange = rootView.findViewById(R.id.filter_price_range);
        minLabel = rootView.findViewById(R.id.min_label);
        maxLabel = rootView.findViewById(R.id.max_label);
        minHint = rootView.findViewById(R.id.min_hint);
        maxHint = rootView.findViewById(R.id.max_hint);
    }

    public static PriceRangeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PriceRangeFragmentBinding(inflater.inflate(R.layout.price_range_fragment, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
