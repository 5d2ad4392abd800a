package com.quarirel.mojemetrosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of the settings fragment (settings_fragment): the login options, the selected profile
 * with its loading and error states, the log-out buttons, the application's rows and its version
 * (written from its callers: the class was missing).
 */
public final class SettingsFragmentBinding implements ViewBinding {
    public final ScrollView rootView;

    public final TextView appName;

    public final TextView appSettingsTitle;

    public final TextView appVersion;

    public final LinearLayout dataState;

    public final ErrorStateView errorState;

    public final LinearLayout languageItem;

    public final TextView languageItemTitle;

    public final ShimmerFrameLayout loadingState;

    public final QuariRelButton loginButton;

    public final QuariRelButton logoutAllProfilesButton;

    public final QuariRelButton logoutButton;

    public final QuariRelButton logoutCurrentProfileButton;

    public final TextView madeByQuarirelText;

    public final LinearLayout permissionsItem;

    public final TextView permissionsItemTitle;

    public final CardView selectedProfileCard;

    public final TextView selectedProfileChange;

    public final LinearLayout selectedProfileLayout;

    public final TextView selectedProfileName;

    public final TextView selectedProfileTitle;

    public final TextView touchId;

    public final LinearLayout touchIdContainer;

    public final SwitchCompat touchIdSwitch;

    public final LinearLayout tutorialsItem;

    public final TextView tutorialsItemTitle;

    public final TextView typeOfLoginTitle;

    public final LinearLayout userActionsGroup;

    public final LinearLayout userDetailsGroup;

    private SettingsFragmentBinding(ScrollView rootView) {
        this.rootView = rootView;
        this.appName = find(rootView, R.id.app_name);
        this.appSettingsTitle = find(rootView, R.id.app_settings_title);
        this.appVersion = find(rootView, R.id.app_version);
        this.dataState = find(rootView, R.id.data_state);
        this.errorState = find(rootView, R.id.error_state);
        this.languageItem = find(rootView, R.id.language_item);
        this.languageItemTitle = find(rootView, R.id.language_item_title);
        this.loadingState = find(rootView, R.id.loading_state);
        this.loginButton = find(rootView, R.id.login_button);
        this.logoutAllProfilesButton = find(rootView, R.id.logout_all_profiles_button);
        this.logoutButton = find(rootView, R.id.logout_button);
        this.logoutCurrentProfileButton = find(rootView, R.id.logout_current_profile_button);
        this.madeByQuarirelText = find(rootView, R.id.made_by_quarirel_text);
        this.permissionsItem = find(rootView, R.id.permissions_item);
        this.permissionsItemTitle = find(rootView, R.id.permissions_item_title);
        this.selectedProfileCard = find(rootView, R.id.selected_profile_card);
        this.selectedProfileChange = find(rootView, R.id.selected_profile_change);
        this.selectedProfileLayout = find(rootView, R.id.selected_profile_layout);
        this.selectedProfileName = find(rootView, R.id.selected_profile_name);
        this.selectedProfileTitle = find(rootView, R.id.selected_profile_title);
        this.touchId = find(rootView, R.id.touch_id);
        this.touchIdContainer = find(rootView, R.id.touch_id_container);
        this.touchIdSwitch = find(rootView, R.id.touch_id_switch);
        this.tutorialsItem = find(rootView, R.id.tutorials_item);
        this.tutorialsItemTitle = find(rootView, R.id.tutorials_item_title);
        this.typeOfLoginTitle = find(rootView, R.id.type_of_login_title);
        this.userActionsGroup = find(rootView, R.id.user_actions_group);
        this.userDetailsGroup = find(rootView, R.id.user_details_group);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SettingsFragmentBinding((ScrollView) root);
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
