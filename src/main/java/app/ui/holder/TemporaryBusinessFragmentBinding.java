package app.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * The temporary business card: its button and its text (temporary_business_fragment; the binding
 * was missing: written from TemporaryBusinessFragment, which builds it and reads title).
 */
public final class TemporaryBusinessFragmentBinding implements ViewBinding {
    public final CardView root;
    public final QuariRelButton temporaryBusinessButton;
    public final TextView title;

    public TemporaryBusinessFragmentBinding(CardView root, QuariRelButton temporaryBusinessButton, TextView title) {
        this.root = root;
        this.temporaryBusinessButton = temporaryBusinessButton;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
