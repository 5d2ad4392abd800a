package bindings;

import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * Binding of select_date_dialog: a title, a calendar and a confirm button.
 */
public final class SelectDateDialogBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    public final QuariRelButton confirmButton;

    public final CalendarView datePicker;

    public final TextView title;

    public SelectDateDialogBinding(LinearLayout root, QuariRelButton confirmButton, CalendarView datePicker, TextView title) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.datePicker = datePicker;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
