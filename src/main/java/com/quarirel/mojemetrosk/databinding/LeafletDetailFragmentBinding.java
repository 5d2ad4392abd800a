package com.quarirel.mojemetrosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.quarirel.mojemetrosk.R;

/**
 * View binding of layout leaflet_detail_fragment, a leaflet's web page (written from LeafletDetailFragment,
 * which inflates and reads it: the class was missing).
 */
public final class LeafletDetailFragmentBinding implements ViewBinding {
    @NonNull
    public final WebView webView;

    private LeafletDetailFragmentBinding(@NonNull WebView webView) {
        this.webView = webView;
    }

    @NonNull
    public static LeafletDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new LeafletDetailFragmentBinding((WebView) inflater.inflate(R.layout.leaflet_detail_fragment, parent, attachToParent));
    }

    @Override
    @NonNull
    public View getRoot() {
        return webView;
    }
}
