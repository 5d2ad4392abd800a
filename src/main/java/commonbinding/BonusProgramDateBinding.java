package commonbinding;

import android.view.View;
import android.widget.TextView;

import com.quarirel.mojemetrosk.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a titled value (layout bonus_program_date): its title and its value.
 */
public final class BonusProgramDateBinding implements ViewBinding {
    public final View root;
    public final TextView termsAndConditions;
    public final TextView titleTermsAndConditions;

    public BonusProgramDateBinding(View view, TextView textView, TextView textView2) {
        root = view;
        termsAndConditions = textView;
        titleTermsAndConditions = textView2;
    }

    public static BonusProgramDateBinding bind(View view) {
        return new BonusProgramDateBinding(view, view.requireViewById(R.id.terms_and_conditions), view.requireViewById(R.id.title_terms_and_conditions));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
