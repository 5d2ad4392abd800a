package com.quarirel.mojemetrosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of a filter group shown as chips (inline_attribute_collection_fragment), written from InlineAttributeCollectionFragment (the class was missing).
 */
public final class InlineAttributeCollectionFragmentBinding implements ViewBinding {
    public final View rootView;
    public final TextView attributeName;
    public final ChipGroup attributeCollection;
    public final ShimmerFrameLayout loadingFrame;

    private InlineAttributeCollectionFragmentBinding(View rootView) {
        this.rootView = rootView;
        attributeName = rootView.findViewById(R.id.attribute_name);
        attributeCollection = rootView.findViewById(R.id.attribute_collection);
        loadingFrame = rootView.findViewById(R.id.loading_frame);
    }

    public static InlineAttributeCollectionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new InlineAttributeCollectionFragmentBinding(inflater.inflate(R.layout.inline_attribute_collection_fragment, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
