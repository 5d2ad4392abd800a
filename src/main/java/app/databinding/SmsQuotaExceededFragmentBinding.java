package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of sms_quota_exceeded_fragment, the card log-in's step when no more SMS may be sent: its title, description and the button back to the scan (written from its caller, SmsQuotaExceededFragment: the class was missing).
 */
public final class SmsQuotaExceededFragmentBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView errorTitle;

    public final TextView errorDescription;

    public final QuariRelButton returnToScan;

    public SmsQuotaExceededFragmentBinding(LinearLayout root, TextView errorTitle, TextView errorDescription, QuariRelButton returnToScan) {
        this.root = root;
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
        this.returnToScan = returnToScan;
    }

    public static SmsQuotaExceededFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sms_quota_exceeded_fragment, parent, attachToParent);
        return new SmsQuotaExceededFragmentBinding((LinearLayout) view, view.findViewById(R.id.error_title), view.findViewById(R.id.error_description), view.findViewById(R.id.return_to_scan));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
