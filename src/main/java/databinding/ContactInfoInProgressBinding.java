package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * Binding of contact_info_in_progress_fragment, the card log-in's step while the contact details are being set: its button, description and title (written from its caller, ContactSyncFragment, which looks them up in that order and needs the image too: the class was missing).
 */
public final class ContactInfoInProgressBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final QuariRelButton button;

    public final TextView description;

    public final TextView title;

    public ContactInfoInProgressBinding(ConstraintLayout root, QuariRelButton button, TextView description, TextView title) {
        this.root = root;
        this.button = button;
        this.description = description;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
