package com.quarirel.mojemetrosk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quarirel.core.ui.errorState.ErrorStateView;

/**
 * Binding of error_fragment, the card log-in's error step: its error state view (written from its
 * caller, ErrorFragment, which inflates it: the class was missing).
 */
public final class ErrorFragmentBinding implements ViewBinding {

    public final FrameLayout root;

    public final ErrorStateView errorState;

    public ErrorFragmentBinding(FrameLayout root, ErrorStateView errorState) {
        this.root = root;
        this.errorState = errorState;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
