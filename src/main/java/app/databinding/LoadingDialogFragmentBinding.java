package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of loading_dialog_fragment: a card with the loading message.
 */
public final class LoadingDialogFragmentBinding implements androidx.viewbinding.ViewBinding {

    public final MaterialCardView root;

    public final TextView title;

    public LoadingDialogFragmentBinding(MaterialCardView root, TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
