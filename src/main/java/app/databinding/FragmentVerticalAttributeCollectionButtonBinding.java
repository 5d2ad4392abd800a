package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of a filter group shown as a button that opens its value list (fragment_vertical_attribute_collection_button): the group's name and the summary of its chosen values (written from its caller: the class was missing).
 */
public final class FragmentVerticalAttributeCollectionButtonBinding implements ViewBinding {
    public final View rootView;
    public final TextView nameText;
    public final TextView summaryText;

    private FragmentVerticalAttributeCollectionButtonBinding(View rootView) {
        this.rootView = rootView;
        nameText = rootView.findViewById(R.id.name_text);
        summaryText = rootView.findViewById(R.id.summary_text);
    }

    public static FragmentVerticalAttributeCollectionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentVerticalAttributeCollectionButtonBinding(inflater.inflate(R.layout.fragment_vertical_attribute_collection_button, parent, attachToParent));
    }

    public static FragmentVerticalAttributeCollectionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
