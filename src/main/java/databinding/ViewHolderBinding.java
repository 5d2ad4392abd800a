package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a row of the language dialog's list (language_view_holder): the flag, the name and
 * the mark of the selected language; kind tells which layout the views belong to (written from its
 * callers: the class was missing).
 */
public final class ViewHolderBinding implements ViewBinding {
    public final int kind;
    public final LinearLayout root;
    public final ImageView languageIcon;
    public final TextView languageName;
    public final ImageView selectedIndicator;

    public ViewHolderBinding(LinearLayout root, ImageView languageIcon, TextView languageName, ImageView selectedIndicator, int kind) {
        this.kind = kind;
        this.root = root;
        this.languageIcon = languageIcon;
        this.languageName = languageName;
        this.selectedIndicator = selectedIndicator;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
