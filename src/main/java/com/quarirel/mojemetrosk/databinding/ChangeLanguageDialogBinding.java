package com.quarirel.mojemetrosk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of the language dialog (change_language_dialog): its texts, the language list with the
 * confirm button, and the loading and error states (written from its callers: the class was
 * missing).
 */
public final class ChangeLanguageDialogBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final QuariRelButton confirmButton;

    public final LinearLayout dataState;

    public final ErrorStateView errorState;

    public final RecyclerView languageCollection;

    public final ProgressBar loadingLayout;

    public final TextView subtitle;

    public final TextView title;

    private ChangeLanguageDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.confirmButton = find(rootView, R.id.confirm_button);
        this.dataState = find(rootView, R.id.data_state);
        this.errorState = find(rootView, R.id.error_state);
        this.languageCollection = find(rootView, R.id.language_collection);
        this.loadingLayout = find(rootView, R.id.loading_layout);
        this.subtitle = find(rootView, R.id.subtitle);
        this.title = find(rootView, R.id.title);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ChangeLanguageDialogBinding bind(View root) {
        return new ChangeLanguageDialogBinding((LinearLayout) root);
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
