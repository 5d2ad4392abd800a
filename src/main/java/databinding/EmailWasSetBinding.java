package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * Binding of email_was_set_fragment, the card log-in's step once an e-mail is set: its continue button, description and title (written from its caller, EmailWasSetFragment, which looks them up in that order and needs the image too: the class was missing).
 */
public final class EmailWasSetBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final QuariRelButton continueButton;

    public final TextView description;

    public final TextView title;

    public EmailWasSetBinding(ConstraintLayout root, QuariRelButton continueButton, TextView description, TextView title) {
        this.root = root;
        this.continueButton = continueButton;
        this.description = description;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
