package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of update_screen_fragment: the update notice's title, description and store button.
 */
public final class UpdateScreenFragmentBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    public final TextView title;

    public final TextView description;

    public final QuariRelButton button;

    public UpdateScreenFragmentBinding(LinearLayout root, TextView title, TextView description, QuariRelButton button) {
        this.root = root;
        this.title = title;
        this.description = description;
        this.button = button;
    }

    public static UpdateScreenFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.update_screen_fragment, parent, attachToParent);
        return new UpdateScreenFragmentBinding((LinearLayout) view, view.findViewById(R.id.update_title), view.findViewById(R.id.update_description), view.findViewById(R.id.update_button));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
