package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.quarirel.mojemetrosk.R;

/**
 * View binding of layout sorting_button, one sorting button of the under-category screens and its
 * label (written from the label setters, which cast the buttons to it: the class was missing).
 */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView label;

    public ToolbarBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.label = rootView.requireViewById(R.id.sorting_button_text);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
