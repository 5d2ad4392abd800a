package databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * View binding of the inactive credit screen (credit_system_empty_fragment), its views in the order
 * its caller, CreditSystemEmptyFragment, hands them (written from it: the class was missing).
 */
public final class CreditSystemEmptyBinding implements ViewBinding {
    public final ScrollView rootView;
    public final QuariRelButton activateButton;
    public final TextView activateDescription;
    public final TextView activateTitle;
    public final TextView availableLabel;
    public final TextView availableValue;
    public final TextView barAvailable;
    public final TextView barTotal;
    public final TextView date;
    public final TextView title;
    public final TextView usedLabel;
    public final TextView usedValue;

    public CreditSystemEmptyBinding(ScrollView rootView, QuariRelButton activateButton, TextView activateDescription,
            TextView activateTitle, TextView availableLabel, TextView availableValue, TextView barAvailable,
            TextView barTotal, TextView date, TextView title, TextView usedLabel, TextView usedValue) {
        this.rootView = rootView;
        this.activateButton = activateButton;
        this.activateDescription = activateDescription;
        this.activateTitle = activateTitle;
        this.availableLabel = availableLabel;
        this.availableValue = availableValue;
        this.barAvailable = barAvailable;
        this.barTotal = barTotal;
        this.date = date;
        this.title = title;
        this.usedLabel = usedLabel;
        this.usedValue = usedValue;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
