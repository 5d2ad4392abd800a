package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Binding of the privacy policy fragment (privacy_policy_fragment): the language picker, the
 * policy's text, the two consents and the continue button (written from its callers: the class was
 * missing).
 */
public final class PrivacyPolicyFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final LinearLayout currentLanguage;
    public final ImageView currentLanguageIcon;
    public final ErrorStateView errorState;
    public final TextView footerText;
    public final TextView headingText;
    public final RecyclerView languageRv;
    public final TextView linkText;
    public final ProgressBar loadingProgressBar;
    public final TextView noteText;
    public final TextView primaryText;
    public final CheckBox privacyPolicy1stCheckbox;
    public final TextView privacyPolicy1stCheckboxText;
    public final CheckBox privacyPolicy2ndCheckbox;
    public final TextView privacyPolicy2ndCheckboxText;
    public final QuariRelButton privacyPolicyContinue;
    public final WebView privacyPolicyText;
    public final ProgressBar progressBar;
    public final FrameLayout progressContainer;
    public final View progressScrim;
    public final View tint;
    public final TextView title;

    private PrivacyPolicyFragmentBinding(FrameLayout rootView, View root) {
        this.rootView = rootView;
        this.currentLanguage = find(root, R.id.current_language);
        this.currentLanguageIcon = find(root, R.id.current_language_icon);
        this.errorState = find(root, R.id.error_state);
        this.footerText = find(root, R.id.footer_text);
        this.headingText = find(root, R.id.heading_text);
        this.languageRv = find(root, R.id.language_rv);
        this.linkText = find(root, R.id.link_text);
        this.loadingProgressBar = find(root, R.id.loading_progress_bar);
        this.noteText = find(root, R.id.note_text);
        this.primaryText = find(root, R.id.primary_text);
        this.privacyPolicy1stCheckbox = find(root, R.id.privacy_policy_1st_checkbox);
        this.privacyPolicy1stCheckboxText = find(root, R.id.privacy_policy_1st_checkbox_text);
        this.privacyPolicy2ndCheckbox = find(root, R.id.privacy_policy_2nd_checkbox);
        this.privacyPolicy2ndCheckboxText = find(root, R.id.privacy_policy_2nd_checkbox_text);
        this.privacyPolicyContinue = find(root, R.id.privacy_policy_continue);
        this.privacyPolicyText = find(root, R.id.privacy_policy_text);
        this.progressBar = find(root, R.id.progress_bar);
        this.progressContainer = find(root, R.id.progress_container);
        this.progressScrim = find(root, R.id.progress_scrim);
        this.tint = find(root, R.id.tint);
        this.title = find(root, R.id.title);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PrivacyPolicyFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.privacy_policy_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PrivacyPolicyFragmentBinding((FrameLayout) root, root);
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
