package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of a filter group's button that opens the value picker for a result (vertical_attribute_collection_button): the group's title and the summary of its chosen values (written from its caller: the class was missing).
 */
public final class VerticalAttributeCollectionBinding implements ViewBinding {
    public final View rootView;
    public final TextView titleText;
    public final TextView summaryText;

    private VerticalAttributeCollectionBinding(View rootView) {
        this.rootView = rootView;
        titleText = rootView.findViewById(R.id.title_text);
        summaryText = rootView.findViewById(R.id.summary_text);
    }

    public static VerticalAttributeCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new VerticalAttributeCollectionBinding(inflater.inflate(R.layout.vertical_attribute_collection_button, parent, attachToParent));
    }

    public static VerticalAttributeCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
